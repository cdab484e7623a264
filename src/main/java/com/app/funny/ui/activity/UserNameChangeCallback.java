/*
 * Forwards a new user name from the rename dialog to changeUserInfo with type "2" and empty values
 * for the other two fields.
 */
package com.app.funny.ui.activity;

import com.app.funny.ui.DialogHelp.ChangeUserNameCallBack;

// 用户更改用户名完成后回调函数。
final class UserNameChangeCallback implements ChangeUserNameCallBack {
    UserNameChangeCallback(UserInfoActivity activity) {
        this.userInfoActivity = activity;
    }

    @Override
    public final void onResult(String newName) {
        // 请求上传用户信息
        this.userInfoActivity.changeUserInfo("2", "", "", newName);
    }

    private final UserInfoActivity userInfoActivity;
}
