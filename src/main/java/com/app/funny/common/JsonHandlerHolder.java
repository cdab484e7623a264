/*
 * fastjson JSON subclass whose only addition is a reference back to a FastJsonHttpResponseHandler;
 * it defines no parsing of its own.
 */
package com.app.funny.common;

import com.alibaba.fastjson.JSON;

/**
 * JsonHandlerHolder - 持有 FastJsonHttpResponseHandler 引用的 JSON 子类。
 *
 */
final class JsonHandlerHolder extends JSON {

    final FastJsonHttpResponseHandler handler;

    JsonHandlerHolder(final FastJsonHttpResponseHandler handler) {
        this.handler = handler;
    }

}
