/*
 * Click listener for the album item in the home dialog. It dismisses the dialog, then posts
 * HomeAlbumRunnable on the activity's handler to run 300 ms later.
 */
package com.app.funny.ui.activity;

import android.view.View;

// 弹出框上的相册项目被点击后相应的响应事件处理监听器，其功能与点击“相册”相同，只是其来源于弹出框。
final class HomeDialogAlbumListener implements View.OnClickListener {
    HomeDialogAlbumListener(HomeActivity activity) {
        this.homeActivity = activity;
    }

    @Override
    public void onClick(View v) {
        this.homeActivity.dialogBuilder.dismiss();
        this.homeActivity.handler.postDelayed(new HomeAlbumRunnable(this), 300);
    }

    final HomeActivity homeActivity;
}
