/*
 * Handles the parsed reply of a platform-binding login. FastJsonHttpResponseHandler converts the
 * body to the class given at construction, and onSuccess treats a LoginBean whose code is "000" as
 * logged in, stores it on MyApplication and reports 1 to the optional callback; anything else
 * reports 0.
 */
package com.app.funny.common;

import android.content.Context;

import com.app.funny.MyApplication;
import com.app.funny.bean.LoginBean;

import org.apache.http.Header;

/**
 * BindLoginResponseHandler - 绑定平台登录 JSON 响应处理。
 *
 * 功能说明:
 * - 继承 FastJsonHttpResponseHandler 解析返回的 JSON
 * - 登录成功则回调 callback(1)
 * - 登录失败则回调 callback(0)
 *
 */
final class BindLoginResponseHandler extends FastJsonHttpResponseHandler {

    private final CommonApi.LoginCallBack callback;

    BindLoginResponseHandler(final Context context, final Class<?> cls,
                             final CommonApi.LoginCallBack callBack) {
        super(context, cls);
        callback = callBack;
    }

    @Override
    public final void onSuccess(final int statusCode, final Header[] headers,
                                final Object response) {
        // The cast assumes cls was LoginBean.class, and a null parse result falls to the failure
        // branch.
        final LoginBean loginBean = (LoginBean) response;

        // 登录成功
        if (loginBean != null && loginBean.getCode().equals("000")) {
            MyApplication.getInstance().setLoginBean(loginBean);
            if (callback != null) {
                callback.onResult(1);
            }
        } else if (callback != null) { // 登录失败
            callback.onResult(0);
        }
    }

}
