/*
 * Click listener for the top bar's left item that acts like the back button by calling
 * onBackPressed on the given context.
 */
package com.app.funny.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;

final class TopBarBackListener implements View.OnClickListener {
    final TopBarView topBar;
	private final Context context;
	
	TopBarBackListener(TopBarView topBarView, Context context) {
        super();
        this.topBar = topBarView;
        this.context = context;
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException; the stored topBar is
     * not used here.
     */
    @Override
	public final void onClick(View v) {
    	//这一步就等同于点击返回按钮
    	((Activity)this.context).onBackPressed();
	}
}
