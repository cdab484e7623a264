/*
 * Hides AboutUsActivity's loading page when a page finishes, and keeps followed links inside the
 * same WebView.
 */
package com.app.funny.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class AboutUsWebClient extends WebViewClient
{
	final AboutUsActivity activity;

	private AboutUsWebClient(final AboutUsActivity activitys)
	{
		activity = activitys;
	}

	AboutUsWebClient(final AboutUsActivity activitys, final byte unused)
	{
		this(activitys);
	}

	@Override
	public final void onPageFinished(WebView view, String url)
	{
		activity.loadingHelper.dismissLoadingPage();
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		view.loadUrl(url);
		// True tells the WebView the URL was handled here, so only the loadUrl call above
		// navigates.
		return true;
	}

}
