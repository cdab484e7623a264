/*
 * Appends each ReviewBean page's works to JudgeActivity2's judgeWorkList, stores the totals and
 * the next page, and rebuilds the pager.
 */
package com.app.funny.ui.activity;

import android.content.Context;
import android.view.View;

import com.app.funny.bean.ReviewBean;
import com.app.funny.common.FastJsonHttpResponseHandler;

import org.apache.http.Header;

final class JudgeListResponseHandler extends FastJsonHttpResponseHandler
{
	final JudgeActivity2 activity;

	JudgeListResponseHandler(final JudgeActivity2 activitys, final Context context,
			final Class<?> responseTypeSend, final View messageSend)
	{
		super(context, responseTypeSend, messageSend);
		activity = activitys;
	}

	@Override
	public final void onFailureClick()
	{
		// 刷新失败再次请求
		activity.getPageData(false);
	}

	@Override
	public final void onSuccess(int statusCode, Header[] headers, Object response)
	{
		// 获取到评论
		final ReviewBean bean = (ReviewBean) response;
		// A null bean still rebuilds the pager, while a non-null bean with a code other than "000"
		// leaves the activity untouched.
		if (bean != null)
		{
			if (bean.getCode().equals("000"))
			{
				activity.totalsPage = bean.getTotals();
				// nextPage still holds the pre-response value here, so "1" marks the first load;
				// testing after the assignment below would read the server's value instead.
				if (activity.nextPage.equals("1"))
				{
					activity.showNextPage(0);
				}
				activity.reviewBean = bean;
				activity.nextPage = bean.getNextPage();
				if (bean.getWorks() != null)
				{
					activity.judgeWorkList.addAll(bean.getWorks());
				}
				activity.initPager();
			}
		} else
		{
			activity.initPager();
		}
	}
}
