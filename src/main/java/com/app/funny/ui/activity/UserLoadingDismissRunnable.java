/*
 * Posted task that closes the activity's loading dialog only if it exists and is still showing, so
 * running it late or twice has no effect.
 */
package com.app.funny.ui.activity;

// 自动关闭对话框。
final class UserLoadingDismissRunnable implements Runnable {
    UserLoadingDismissRunnable(UserInfoActivity activity) {
        this.userInfoActivity = activity;
    }

    @Override
    public final void run() {
        if (this.userInfoActivity.loadingDialog != null && this.userInfoActivity.loadingDialog.isShowing()) {
            this.userInfoActivity.loadingDialog.dismiss();
        }
    }

    private final UserInfoActivity userInfoActivity;
}
