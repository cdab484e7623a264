/*
 * Handles the login reply on the user info screen. A reply with code "000" becomes the
 * application's login bean. Unless the activity is logging out, the bind info is then updated and
 * the bind section is drawn again.
 */
package com.app.funny.ui.activity;

import android.app.Dialog;
import android.content.Context;

import com.app.funny.MyApplication;
import com.app.funny.bean.LoginBean;
import com.app.funny.common.FastJsonHttpResponseHandler;

import org.apache.http.Header;

// 通过第三方平台登录，或者更改了用户所属第三方平台信息后重新登录。
final class UserLoginHandler extends FastJsonHttpResponseHandler {
    @SuppressWarnings("rawtypes")
    UserLoginHandler(UserInfoActivity activity, Context context, Class classZ, Dialog dialog) {
        super(context, classZ, dialog);
        this.userInfoActivity = activity;
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers,
                                Object userObject) {
        LoginBean loginBean = (LoginBean) userObject;
        if (loginBean != null && loginBean.getCode().equals("000")) {// 通信成功
            // The login bean is stored even when isOut is set; only the screen refresh is skipped.
            MyApplication.getInstance().setLoginBean(loginBean);
            if (!this.userInfoActivity.isOut) {// 不是退出登录
                this.userInfoActivity.updataBindUserInfo();
                this.userInfoActivity.initBindData();// 重新初始化，显示绑定信息
            }
        }
    }

    private final UserInfoActivity userInfoActivity;
}
