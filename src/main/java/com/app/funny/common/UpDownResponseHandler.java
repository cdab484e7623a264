/*
 * Reports a BaseBean reply to CommonApi.UpDownCallBack: code "000" gives onResult(1, message), and
 * any other code gives onResult(0, message). The server message is passed along either way.
 */
package com.app.funny.common;

import android.content.Context;

import com.app.funny.bean.BaseBean;

import org.apache.http.Header;

/**
 * UpDownResponseHandler - 顶/踩 JSON 响应处理。
 *
 * 功能说明:
 * - 继承 FastJsonHttpResponseHandler 解析返回的 JSON
 * - code == "000" 表示成功，回调 callback.onResult(1, message)
 * - 其他 code 回调 callback.onResult(0, message)
 *
 */
final class UpDownResponseHandler extends FastJsonHttpResponseHandler {

    private final CommonApi.UpDownCallBack callback;

    UpDownResponseHandler(Context context, Class<?> cls,
                          CommonApi.UpDownCallBack callBack) {
        super(context, cls);
        callback = callBack;
    }

    @Override
    public final void onSuccess(final int statusCode, final Header[] headers,
                                final Object response) {
        final BaseBean upDownBean = (BaseBean) response;
        // Unlike the login handlers, a null parse result or a missing callback produces no
        // callback at all rather than a 0.
        if (upDownBean != null && callback != null) {
            if (upDownBean.getCode().equals("000")) {
                callback.onResult(1, upDownBean.getMessage());
            } else {
                callback.onResult(0, upDownBean.getMessage());
            }
        }
    }

}
