/*
 * Handles JudgeActivity's page-of-works response: code "000" updates the totals, the next-page
 * marker and the work list, then rebuilds the pager; retry after a failure refetches.
 */
package com.app.funny.ui.activity;

import android.content.Context;
import android.view.View;

import com.app.funny.bean.ReviewBean;
import com.app.funny.common.FastJsonHttpResponseHandler;

import org.apache.http.Header;

final class ReviewResponseHandler extends FastJsonHttpResponseHandler {
	final JudgeActivity activity;

	ReviewResponseHandler(JudgeActivity activity, Context context,
			Class<?> jsonClazz, View loadingView) {
		super(context, jsonClazz, loadingView);
		this.activity = activity;
	}

	@Override
	public final void onFailureClick() {
		activity.getPageData(false);
	}

	@Override
	public final void onSuccess(int statusCode, Header[] headers,
			Object jsonBean) {
		ReviewBean reviewBean = (ReviewBean) jsonBean;
		if (reviewBean != null) {
			if (reviewBean.getCode().equals("000")) {
				activity.totalsPage = reviewBean.getTotals();
				// Tested before nextPage is replaced just below, so it sees the value held when
				// this response arrived.
				if (activity.nextPage.equals("1")) {
					activity.showNextPage(0);
				}
				activity.reviewBean = reviewBean;
				activity.nextPage = reviewBean.getNextPage();
				if (reviewBean.getWorks() != null) {
					activity.judgeWorkList.addAll(reviewBean.getWorks());
				}
				activity.initPager();
			}
		} else {
			// A null bean still rebuilds the pager, while a non-"000" code changes nothing.
			activity.initPager();
		}
	}
}
