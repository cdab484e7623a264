/*
 * WebView client for the help page that hides the activity's loading view once a page finishes,
 * and keeps every followed link inside the same WebView.
 */
package com.app.funny.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

// WebViewClient.
final class DengJiHelpWebViewClient extends WebViewClient {
    private DengJiHelpWebViewClient(DengJiHelpActivity activity) {
        this.dengJiHelpActivity = activity;
    }

    DengJiHelpWebViewClient(DengJiHelpActivity activity, byte b) {
        this(activity);
    }

    // 页面加载完毕后调用。
    @Override
    public final void onPageFinished(WebView view, String url) {
        this.dengJiHelpActivity.loadingHelper.dismissLoadingPage();
    }

    // 在当前WebView中加载链接。
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true tells the WebView that the host has handled the URL, and loading it into
        // the same view keeps navigation inside the app.
        view.loadUrl(url);
        return true;
    }

    private final DengJiHelpActivity dengJiHelpActivity;
}
