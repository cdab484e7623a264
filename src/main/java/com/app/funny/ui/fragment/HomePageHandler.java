/*
 * Handles one home-feed page request for HenHenXiaoFragment. On success it first empties the list
 * when loadMode is 1, then hands the page to addPageStype. On a failure or a non-success code it
 * clears the in-flight page marker and ends the pull-to-refresh header.
 */
package com.app.funny.ui.fragment;

import android.content.Context;
import android.view.View;

import com.app.funny.bean.HomeBean;
import com.app.funny.common.FastJsonHttpResponseHandler;

import org.apache.http.Header;

final class HomePageHandler extends FastJsonHttpResponseHandler {

		final HenHenXiaoFragment fragment;
		
		/**
		 * A value of 1 empties works before the page is added; any other value keeps the existing
		 * items.
		 */
		private final int loadMode;

		HomePageHandler(HenHenXiaoFragment fragment, Context context, Class clazz, View footView, int loadMode){
			super(context, clazz, footView);
			this.fragment = fragment;
			this.loadMode = loadMode;
		}
		
		// 当服务器连不上时，重新请求加载
		@Override
		public void onFailureClick() {
			fragment.getPageData(0);
		}
		
		@Override
		public void onFailure(int statusCode, Header[] headers,
				String responseString, Throwable error) {
			super.onFailure(statusCode, headers, responseString, error);
			// Clearing nowLoadingPage lets the scroll listener request the same page again.
			fragment.nowLoadingPage = "";
			if(fragment.pullFrame != null) {
				fragment.pullFrame.onHeaderRefreshComplete();
			}
		}
		
		@Override
		public void onSuccess(int statusCode, Header[] headers, Object response) {
			HomeBean homeBean = (HomeBean) response;
			if(homeBean != null && homeBean.getCode().equals("000")) {
				if(loadMode == 1) {
					fragment.works.removeAll(fragment.works);
				}
				fragment.addPageStype(homeBean, fragment.nextPage);
			} else {
				fragment.nowLoadingPage = "";
				if(fragment.pullFrame != null) {
					fragment.pullFrame.onHeaderRefreshComplete();
				}
			}
		}
	};
