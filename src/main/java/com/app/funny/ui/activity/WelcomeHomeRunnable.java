/*
 * Task that opens the home screen through UIHelper using the welcome activity's context; the
 * welcome activity itself is not finished here.
 */
package com.app.funny.ui.activity;

import com.app.funny.ui.UIHelper;

// 转至主页面。
final class WelcomeHomeRunnable implements Runnable {
    WelcomeHomeRunnable(WelcomeActivity activity) {
        this.welcomeActivity = activity;
    }

    @Override
    public final void run() {
        UIHelper.toHomeActivity(this.welcomeActivity.context);
    }

    private final WelcomeActivity welcomeActivity;
}
