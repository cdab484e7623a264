/*
 * Turns the parsed login reply into a yes/no result: the superclass parses the JSON into cls, and
 * onSuccess accepts only a non-null LoginBean with code "000", saving it as the application-wide
 * login before calling callback.onResult(1).
 */
package com.app.funny.common;

import android.content.Context;

import com.app.funny.MyApplication;
import com.app.funny.bean.LoginBean;

import org.apache.http.Header;

/**
 * DefaultLoginResponseHandler - 默认登录 JSON 响应处理。
 *
 * 功能说明:
 * - 继承 FastJsonHttpResponseHandler 以解析返回的 JSON
 * - 当 code == "000" 时视为登录成功，保存到 MyApplication 并回调 callback.onResult(1)
 * - 否则回调 callback.onResult(0)
 *
 */
final class DefaultLoginResponseHandler extends FastJsonHttpResponseHandler {

    private final CommonApi.LoginCallBack callback;

    DefaultLoginResponseHandler(final Context context, final Class<?> cls,
                                final CommonApi.LoginCallBack callBack) {
        super(context, cls);
        callback = callBack;
    }

    @Override
    public final void onSuccess(final int statusCode, final Header[] headers,
                                final Object response) {
        final LoginBean loginBean = (LoginBean) response;

        if (loginBean != null && loginBean.getCode().equals("000")) { // 登录成功
            // The bean is stored before the callback runs, so the listener can already read the
            // new login from MyApplication.
            MyApplication.getInstance().setLoginBean(loginBean);
            if (callback != null) {
                callback.onResult(1);
            }
        } else if (callback != null) { // 登录失败
            callback.onResult(0);
        }
    }

}
