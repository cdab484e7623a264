/*
 * WebView client for the activity page that hides the activity's loading view once a page
 * finishes, and keeps every followed link inside the same WebView.
 */
package com.app.funny.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

// WebViewClient.
final class HuoDongWebViewClient extends WebViewClient {
    private HuoDongWebViewClient(HuoDongActivity activity) {
        this.huoDongActivity = activity;
    }

    HuoDongWebViewClient(HuoDongActivity activity, byte b) {
        this(activity);
    }

    // 页面加载完毕后调用。
    @Override
    public final void onPageFinished(WebView view, String url) {
        this.huoDongActivity.loadingHelper.dismissLoadingPage();
    }

    // 在当前WebView中加载链接。
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true marks the URL as handled by the host, and loading it here keeps
        // navigation inside the app's WebView.
        view.loadUrl(url);
        return true;
    }

    private final HuoDongActivity huoDongActivity;
}
