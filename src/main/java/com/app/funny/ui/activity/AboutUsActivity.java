/*
 * Shows a fixed about page in a WebView, with a loading indicator covering it until a page
 * finishes loading. onCreate inflates the layout, initView finds the WebView and loading view, and
 * initData shows the loading page, turns on JavaScript, file access and zoom, and starts the load.
 * The private client keeps link clicks inside this WebView and hides the loading page on each
 * finished page.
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

/**
 * 关于我们的Activity
 * 
 */
@SuppressLint("SetJavaScriptEnabled")
public class AboutUsActivity extends BaseFragmentActivityUMAll implements View.OnClickListener {

	private WebView aboutUsWeb;
	private View loadingView;
	LoadingHelper loadingHelper;

	/**
	 * Empty hook required by the base activity; this screen holds nothing to release.
	 */
	@Override
	protected void clearInfo() {
	}

	private void initData() {
		loadingHelper = new LoadingHelper(loadingView, null);
		loadingHelper.showLoadingPage();

		WebSettings settings = aboutUsWeb.getSettings();
		settings.setJavaScriptEnabled(true);// 启用javascript
		settings.setAllowFileAccess(true);// 设置允许访问文件数据
		settings.setBuiltInZoomControls(true);// 设置显示缩放按钮
		aboutUsWeb.loadUrl(ConstantValue.ABOUT_US_URL);
		// Installed after loadUrl in the same call, so it is in place before the load's callbacks
		// arrive.
		aboutUsWeb.setWebViewClient(new AboutUsWebClient());
	}

	private class AboutUsWebClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// 重写此方法表明点击网页内的链接由自己处理，而不是调用系统浏览器或第三方浏览器去打开
			view.loadUrl(url);
			return true;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			// Runs for every finished page, including later link navigations, so dismissal may be
			// called more than once.
			if (loadingHelper != null) {
				loadingHelper.dismissLoadingPage();
			}
			super.onPageFinished(view, url);
		}
	}

	private void initView() {
		aboutUsWeb = (WebView) findViewById(R.id.aboutus_webView);
		loadingView = findViewById(R.id.iv_loading);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_aboutus);
		initView();
		initData();
	}
}
