/*
 * Handler for requests whose reply is not used: the superclass still parses the body into cls, but
 * onSuccess discards the parsed object, so callers receive no result.
 */
package com.app.funny.common;

import android.content.Context;

import org.apache.http.Header;

/**
 * EmptyJsonResponseHandler - 空 JSON 响应处理类。
 *
 * 功能说明:
 * - 继承 FastJsonHttpResponseHandler，用于解析 JSON 响应但不处理结果
 * - onSuccess 为空实现
 *
 */
final class EmptyJsonResponseHandler extends FastJsonHttpResponseHandler {

    EmptyJsonResponseHandler(final Context context, final Class<?> cls) {
        super(context, cls);
    }

    /**
     * Status, headers and the parsed object are all ignored.
     */
    @Override
    public final void onSuccess(final int statusCode, final Header[] headers,
                                final Object response) {
    }

}
