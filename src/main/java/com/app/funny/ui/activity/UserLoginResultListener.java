/*
 * Login callback for the user screen. A result of 1 marks the user data as changed, clears the
 * changed flags of the hot and latest lists, and reinitialises the screen. Any other result does
 * nothing.
 */
package com.app.funny.ui.activity;

import com.app.funny.MyApplication;
import com.app.funny.common.CommonApi.LoginCallBack;

// 更新中获取用户信息时异步回调函数。
final class UserLoginResultListener implements LoginCallBack {
    UserLoginResultListener(UserActivity activity) {
        this.userActivity = activity;
    }

    @Override
    public final void onResult(int result) {
        if (result == 1) {// 获取用户信息成功
            // 标记用户数据改变。
            MyApplication.getInstance().isUserChanged = true;
            // 重置热门与最新数据的改变标记。
            MyApplication.getInstance().isDblChanged = false;
            MyApplication.getInstance().isHhxChanged = false;

            // 重新初始化界面。
            this.userActivity.initData();
        }
    }

    private final UserActivity userActivity;
}
