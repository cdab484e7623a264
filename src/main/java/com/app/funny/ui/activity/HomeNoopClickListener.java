/*
 * Click listener whose onClick does nothing; attaching it makes a view take its taps without any
 * action.
 */
package com.app.funny.ui.activity;

import android.view.View;

// 不做任何响应的点击监听器，用于屏蔽控件的点击事件。
final class HomeNoopClickListener implements View.OnClickListener {
    HomeNoopClickListener(HomeActivity activity) {
        this.homeActivity = activity;
    }

    @Override
    public void onClick(View v) {
    }

    private final HomeActivity homeActivity;
}
