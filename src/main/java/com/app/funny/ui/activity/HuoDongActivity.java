/*
 * Shows an event page whose address comes from the intent's "activityUrl" extra, loading it only
 * if it is an http or https URL. File access and caching are off, and JavaScript and zoom are on.
 * The inner client keeps link clicks in this view and hides the loading page on each finished
 * page. The back key steps back through the page history before leaving the screen.
 */
package com.app.funny.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.funny.R;
import com.app.funny.ui.LoadingHelper;

/**
 * 活动界面
 * 
 */
public class HuoDongActivity extends BaseFragmentActivityUMAll implements View.OnClickListener {

	private WebView huoDongWeb;
	
	// 加载中view
	private View loadingView;
	LoadingHelper loadingHelper;

	@Override
	protected void clearInfo() {
	}
	private void initData() {
		loadingHelper = new LoadingHelper(loadingView, null);
		loadingHelper.showLoadingPage();
		
		Intent intent = getIntent();
		String activityUrl = intent.getStringExtra("activityUrl");
		WebSettings settings = huoDongWeb.getSettings();
		settings.setJavaScriptEnabled(true);// 启用javascript
		settings.setAllowFileAccess(false);// 设置不允许访问文件数据
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 设置不缓存
		settings.setBuiltInZoomControls(true);// 设置显示缩放按钮
		// When the check fails no load starts, so onPageFinished never runs and the loading page
		// stays visible.
		if (isWebUrl(activityUrl)) {
			huoDongWeb.loadUrl(activityUrl);
		}
		huoDongWeb.setWebViewClient(new HuoDongWebViewClient());
	}

	private static boolean isWebUrl(String url) {
		if (url == null) {
			return false;
		}
		String scheme = Uri.parse(url).getScheme();
		return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
	}
	
	private class HuoDongWebViewClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// 重写此方法表明点击网页内的链接由自己处理，而不是调用系统浏览器或第三方浏览器去打开
			view.loadUrl(url);
			return true;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			// Runs on every finished page, including pages reached through links.
			if (loadingHelper != null) {
				loadingHelper.dismissLoadingPage();
			}
			super.onPageFinished(view, url);
		}
	}

	private void initListener() {
	}

	private void initView() {
		huoDongWeb = (WebView) findViewById(R.id.huodong_webView);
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
		setContentView(R.layout.activity_huodong);
		initView();
		initData();
	}

	
	// 网页可后退时返回键先后退网页
	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event){
		boolean ret = false;
		// Returning true consumes the back key while there is history; with none, the default
		// handling closes the screen.
		if(keyCode == KeyEvent.KEYCODE_BACK && huoDongWeb.canGoBack()){
			huoDongWeb.goBack();
			ret=true;
		}else{
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}
}
