/*
 * Handles the reply to a user info update. On code "000" it applies the change on screen, shows
 * the server message in a success dialog, and logs in again through CommonApi to refresh the
 * stored user. Any other code shows the message in an error dialog.
 */
package com.app.funny.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.app.funny.bean.BaseBean;
import com.app.funny.common.CommonApi;
import com.app.funny.common.FastJsonHttpResponseHandler;
import com.app.funny.ui.DialogHelp;

import org.apache.http.Header;

// 上传/更新用户信息异步回调函数。
final class UserInfoUpdateHandler extends FastJsonHttpResponseHandler {
    @SuppressWarnings("rawtypes")
    UserInfoUpdateHandler(UserInfoActivity activity, Context context, Class classZ, Dialog dialog, String headIconUrl, String headId, String userName) {
        super(context, classZ, dialog);
        this.userInfoActivity = activity;
        this.headIconUrl = headIconUrl;
        this.headId = headId;
        this.newUserName = userName;
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers,
                                Object userObject) {
        BaseBean bean = (BaseBean) userObject;
        if (bean != null) {
            if (bean.getCode().equals("000")) {// 修改成功
                // 更新头像或用户名
                if (!TextUtils.isEmpty(this.headIconUrl)) {// 自己上传的头图
                    this.userInfoActivity.updateHead(this.headIconUrl, true);
                } else if (!TextUtils.isEmpty(this.headId)) {// 推荐头图
                    this.userInfoActivity.updateHead(this.userInfoActivity.selectTuiJianHead, false);
                } else if (!TextUtils.isEmpty(this.newUserName)) {// 更新用户名
                    this.userInfoActivity.userNameTV.setText(this.newUserName);
                }
                // The success dialog appears for any success, even when all three strings were
                // empty and nothing changed on screen.
                DialogHelp.showSuccessDialog(this.userInfoActivity.context, bean.getMessage());
                // 重新登录，得到新的用户信息。
                CommonApi.login(null);
            } else {
                // 失败
                DialogHelp.showErrorDialog(this.userInfoActivity.context, bean.getMessage());
            }
        }
    }

    private final UserInfoActivity userInfoActivity;
    private final String headIconUrl;
    private final String headId;
    private final String newUserName;
}
