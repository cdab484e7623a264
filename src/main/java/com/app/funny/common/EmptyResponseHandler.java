/*
 * Handler for requests that need no callback: parsing into cls is left to
 * FastJsonHttpResponseHandler, and the empty onSuccess drops the result.
 */
package com.app.funny.common;

import android.content.Context;

import org.apache.http.Header;

/**
 * EmptyResponseHandler - 空响应处理类。
 *
 * 功能说明:
 * - 继承自 FastJsonHttpResponseHandler，用于处理不需要回调的响应
 * - onSuccess 为空实现，不做任何处理
 *
 */
final class EmptyResponseHandler extends FastJsonHttpResponseHandler {

    EmptyResponseHandler(final Context context, final Class<?> cls) {
        super(context, cls);
    }

    /**
     * The success path has no side effects at all.
     */
    @Override
    public final void onSuccess(final int statusCode, final Header[] headers,
                                final Object response) {
    }

}
