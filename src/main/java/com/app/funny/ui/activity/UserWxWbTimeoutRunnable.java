/*
 * Delayed task that closes the loading dialog of a WeChat or Weibo login still waiting for its
 * result. Once ThirdPartyLoginCallback has set the back flags to true, this task closes nothing.
 */
package com.app.funny.ui.activity;

// 微信、微博登录时自动关闭对话框（不可取消的情况下）。
final class UserWxWbTimeoutRunnable implements Runnable {
    UserWxWbTimeoutRunnable(UserInfoActivity activity) {
        this.userInfoActivity = activity;
    }

    @Override
    public final void run() {
        if (this.userInfoActivity.isWx) {// 微信登录
            if (!this.userInfoActivity.canBackWx && this.userInfoActivity.loadingDialog != null && this.userInfoActivity.loadingDialog.isShowing()) {
                this.userInfoActivity.loadingDialog.dismiss();
            }
        }
        // The two checks are independent, but the item click sets at most one of isWx and isWb.
        if (this.userInfoActivity.isWb) {// 微博登录
            if (!this.userInfoActivity.canBackWb && this.userInfoActivity.loadingDialog != null && this.userInfoActivity.loadingDialog.isShowing()) {
                this.userInfoActivity.loadingDialog.dismiss();
            }
        }
    }

    private final UserInfoActivity userInfoActivity;
}
