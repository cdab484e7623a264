/*
 * Adapts ShareSDK platform authorization callbacks to ThirdPartyLogin.onLoginResult. On completion
 * it reads the user id, name and icon URL from the platform's stored account data and reports them
 * with the loginType fixed at construction. Cancel and error both report type -1 with null fields.
 */
package com.app.funny.common;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

/**
 * LoginPlatformListener - 联合登录平台回调（封装 PlatformActionListener）。
 *
 * 功能说明:
 * - 在登录成功时回调 login.onLoginResult，传入登录类型、用户 ID、用户名与头像 URL
 * - 失败或取消时回调错误类型（-1）和空参数
 *
 */
final class LoginPlatformListener implements PlatformActionListener {

    final ThirdPartyLogin login;

    private final int loginType;

    LoginPlatformListener(final ThirdPartyLogin login, final int loginType) {
        this.login = login;
        this.loginType = loginType;
    }

    @Override
    public final void onCancel(final Platform platform,
                               final int action) {
        // -1 marks failure, and cancel and error share it, so the receiver cannot tell them apart.
        login.onLoginResult.onResult(-1, null, null, null);
    }

    @Override
    public final void onComplete(final Platform platform,
                                 final int action, final HashMap<String, Object> res) {
        // Identity is read from platform.getDb() rather than from the res map, which is not used.
        final String uid = platform.getDb().getUserId();
        final String nickname = platform.getDb().getUserName();
        final String portraitUri = platform.getDb().getUserIcon();
        if (login.onLoginResult != null) {
            login.onLoginResult.onResult(loginType, uid, nickname, portraitUri);
        }
    }

    @Override
    public final void onError(final Platform platform,
                               final int action, final Throwable t) {
        login.onLoginResult.onResult(-1, null, null, null);
    }
}
