/*
 * Receives the outcome of a third-party login and first marks both back flags as allowed. A result
 * of -1 (cancelled) or -2 (no WeChat client) closes any loading dialog still showing, and -2 also
 * shows a toast. Any other result is packed with the login id, user name and avatar into a message
 * for the activity's handler.
 */
package com.app.funny.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import com.app.funny.common.ThirdPartyLogin.OnLoginResult;

// 第三方平台登录回调。
final class ThirdPartyLoginCallback implements OnLoginResult {
    ThirdPartyLoginCallback(UserInfoActivity activity) {
        this.userInfoActivity = activity;
    }

    @Override
    public final void onResult(int result, String loginId, String userName,
                               String userHead) {
        // Setting these to true keeps UserWxWbTimeoutRunnable from dismissing the dialog for this
        // attempt.
        this.userInfoActivity.canBackWx = true;
        this.userInfoActivity.canBackWb = true;
        if (result == -1) {// 取消登录
            if (this.userInfoActivity.loadingDialog != null && this.userInfoActivity.loadingDialog.isShowing()) {
                this.userInfoActivity.loadingDialog.dismiss();
            }
        } else if (result == -2) {// 未安装微信客户端
            if (this.userInfoActivity.loadingDialog != null && this.userInfoActivity.loadingDialog.isShowing()) {
                this.userInfoActivity.loadingDialog.dismiss();
            }
            Toast.makeText(this.userInfoActivity.context, "未发现微信客户端，请先安装微信！", Toast.LENGTH_SHORT).show();
        } else {
            Message message = new Message();
            message.what = 0;
            Bundle bundle = new Bundle();
            // The result itself is stored as "position". UserBindHandler reads these same four
            // keys, so the names must match on both sides.
            bundle.putInt("position", result);
            bundle.putString("loginId", loginId);
            bundle.putString("userName", userName);
            bundle.putString("userHead", userHead);
            message.setData(bundle);
            this.userInfoActivity.handler.sendMessage(message);
        }
    }

    private final UserInfoActivity userInfoActivity;
}
