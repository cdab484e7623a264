/*
 * Handler that unpacks a third-party login from a message bundle, then saves and binds the user on
 * the activity in that order. It reads "position", "loginId", "userName" and "userHead", which are
 * the keys ThirdPartyLoginCallback writes.
 */
package com.app.funny.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

// 此类用于用户在第三方平台登录成功后保存并绑定用户信息。
final class UserBindHandler extends Handler {
    UserBindHandler(UserInfoActivity activity) {
        this.userInfoActivity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        Bundle data = msg.getData();
        int type = data.getInt("position");
        String id = data.getString("loginId");
        String userName = data.getString("userName");
        String headIconUrl = data.getString("userHead");
        this.userInfoActivity.saveBindUserBean(type, id, userName, headIconUrl);
        this.userInfoActivity.bindUser(type, id, userName, headIconUrl);
    }

    private final UserInfoActivity userInfoActivity;
}
