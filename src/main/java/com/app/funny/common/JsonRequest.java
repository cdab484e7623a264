/*
 * Sends HTTP requests through one shared AsyncHttpClient that times out after 8 seconds. get and
 * post turn a relative url into a full API address, with the platform and app version added to the
 * query, and then send it. downloadFile and httpByteRequest send the url unchanged. Requests
 * started with a Context can later be cancelled together through cancelRequest.
 */
package com.app.funny.common;

import android.content.Context;

import com.app.funny.MyApplication;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.BinaryHttpResponseHandler;
import com.loopj.android.http.RequestParams;

public class JsonRequest {
    private static AsyncHttpClient client = new AsyncHttpClient();

    static {
        client.setTimeout(8000);
    }


    /**
     * The url goes straight after ConstantValue.API and before "&os=", so it should already hold a
     * query. For example, version "1.2.3" adds "&os=android&g=1_2_3&version=1.2.3".
     */
    private static String addGetCommentParams(String url){
        StringBuffer sb = new StringBuffer();
        sb.append(ConstantValue.API)
                .append(url)
                .append("&os=android&g=")
                .append(MyApplication.getInstance().getVersionName().replace(".","_"))
                .append("&version=")
                .append(MyApplication.getInstance().getVersionName());
        return  sb.toString();
    }
    public static void cancelRequest(Context context) {
        // Passing true also interrupts requests already running, but only those started with this
        // same Context.
        getClient().cancelRequests(context, true);
    }

    public static void downloadFile(Context context, String url, AsyncHttpResponseHandler responseHandler) {
        // Unlike get, the url is not prefixed, so it must be absolute.
        getClient().get(context, url, responseHandler);
    }

    public static void get(Context context, String url, AsyncHttpResponseHandler responseHandler) {
        get(context, url, null, responseHandler);
    }

    public static void get(Context context, String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        LogUtils.e(context.getClass(), "访问的url--" + addGetCommentParams(url));
        // The full url is built a second time here, once for the log line and once for the
        // request.
        getClient().get(context, addGetCommentParams(url), params, responseHandler);
    }

    public static AsyncHttpClient getClient() {
        return client;
    }


    public static void httpByteRequest(String url, BinaryHttpResponseHandler responseHandler) {
        getClient().get(url, responseHandler);
    }

    public static void post(Context context, String url, AsyncHttpResponseHandler responseHandler) {
        post(context, url, null, responseHandler);
    }

    public static void post(Context context, String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        LogUtils.e(context.getClass(), "访问的url--" + addGetCommentParams(url));
        getClient().post(context, addGetCommentParams(url), params, responseHandler);
    }
}
