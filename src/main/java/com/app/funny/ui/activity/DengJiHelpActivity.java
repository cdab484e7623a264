/*
 * Shows a help page in a WebView with a loading indicator, always fetching the page fresh.
 * onCreate finds the views and then initData configures and starts the load. The inner client
 * keeps link clicks in this view and hides the loading page when a page finishes.
 */
package com.app.funny.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.funny.R;
import com.app.funny.common.ConstantValue;
import com.app.funny.ui.LoadingHelper;

@SuppressLint("SetJavaScriptEnabled")
public class DengJiHelpActivity extends BaseFragmentActivityUMAll {
	private WebView helpWeb;
	private View loadingView;
	LoadingHelper loadingHelper;

	@Override
	protected void clearInfo() {
	}

	private void initData() {
		loadingHelper = new LoadingHelper(loadingView, null);
		loadingHelper.showLoadingPage();

		WebSettings settings = helpWeb.getSettings();
		settings.setJavaScriptEnabled(true);// 启用javascript
		settings.setAllowFileAccess(true);// 设置允许访问文件数据
		settings.setBuiltInZoomControls(true);// 设置显示缩放按钮
		// LOAD_NO_CACHE makes each load go to the network instead of reusing cached copies.
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		helpWeb.loadUrl(ConstantValue.HELP_URL);
		// Set right after loadUrl, before any load callback is delivered.
		helpWeb.setWebViewClient(new DengJiHelpWebViewClient());
	}

	private class DengJiHelpWebViewClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// 重写此方法表明点击网页内的链接由自己处理，而不是调用系统浏览器或第三方浏览器去打开
			view.loadUrl(url);
			return true;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			// Called for each finished page, so later link navigations also dismiss it.
			if (loadingHelper != null) {
				loadingHelper.dismissLoadingPage();
			}
			super.onPageFinished(view, url);
		}
	}

	private void initView() {
		helpWeb = (WebView) findViewById(R.id.help_webView);
		loadingView = findViewById(R.id.iv_loading);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_denji_help);
		initView();
		initData();
	}

}
