/*
 * Handles the page response for DiaoBaoLeFragment, which FastJsonHttpResponseHandler parses into a
 * HomeBean. A result with code "000" replaces the fragment's workList with the bean's works,
 * stores that list on the application object and redraws through initData. Both success and
 * failure end the pull-to-refresh header when pullFrame exists.
 */
package com.app.funny.ui.fragment;

import android.content.Context;
import android.view.View;

import com.app.funny.MyApplication;
import com.app.funny.bean.HomeBean;
import com.app.funny.common.FastJsonHttpResponseHandler;

import org.apache.http.Header;

final class DiaoBaoLeResponseHandler extends FastJsonHttpResponseHandler {

	final DiaoBaoLeFragment fragment;

	DiaoBaoLeResponseHandler(DiaoBaoLeFragment fragment, Context context,
			Class<HomeBean> clazz, View loadingCover) {
		super(context, clazz, loadingCover);
		this.fragment = fragment;
	}

	public final void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {

		// The base handler's failure handling runs before the header is closed.
		super.onFailure(statusCode, headers, responseString, throwable);
		if (this.fragment.pullFrame != null) {
			this.fragment.pullFrame.onHeaderRefreshComplete();
		}

	}

	public final void onFailureClick() {
		// Retrying after a failure calls getPageData with false, unlike the refresh task, which
		// passes true.
		fragment.getPageData(false);
	}

	public final void onSuccess(int statusCode, Header[] headers,
			Object response) {
		HomeBean bean = (HomeBean) response;
		// Only code "000" is handled. A null bean or any other code leaves the list untouched; the
		// pull header ends either way.
		if ((bean != null) && (bean.getCode().equals("000"))) {
			// Clearing and refilling keeps the same list object, and that is the object handed to
			// setDblHomeWorks next.
			fragment.workList.clear();
			fragment.workList.addAll(bean.getWorks());

			MyApplication.getInstance().setDblHomeWorks(fragment.workList);

			if (fragment.workList != null) {
				fragment.initData();
			}
		}
		if (fragment.pullFrame != null) {
			fragment.pullFrame.onHeaderRefreshComplete();
		}

	}
}
