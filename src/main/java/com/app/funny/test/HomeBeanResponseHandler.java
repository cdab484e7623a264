/*
 * Handler that HttpTest.getTest passes to JsonRequest.get; the superclass gets the context, the
 * HomeBean class and the loading view, and onSuccess reads its third argument as a HomeBean.
 */
package com.app.funny.test;

import android.content.Context;
import android.view.View;

import com.app.funny.bean.HomeBean;
import com.app.funny.common.FastJsonHttpResponseHandler;

import org.apache.http.Header;

final class HomeBeanResponseHandler extends
		FastJsonHttpResponseHandler {

	final HttpTest httpTest;

	HomeBeanResponseHandler(HttpTest httpTest, Context mContext,
			@SuppressWarnings("rawtypes") Class clazz, View mLoadingView) {
		super(mContext, clazz, mLoadingView);
		this.httpTest = httpTest;
	}

	@Override
	public void onFailureClick() {
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, Object arg2) {
		// Null survives the cast and is skipped below; any other object that is not a HomeBean
		// throws ClassCastException.
		HomeBean mHomeBean = (HomeBean) arg2;
		if (null != mHomeBean) {
			mHomeBean.getCode().equals("000");
		}
	}
}
