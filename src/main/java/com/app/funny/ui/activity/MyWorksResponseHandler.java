/*
 * Handles MyWorks pages for MyWorksActivity: on code "000" it stores the next page and hint,
 * merges works per refreshMode, rebuilds the list and sets the footer; isLoading is cleared after
 * each success callback.
 */
package com.app.funny.ui.activity;

import android.content.Context;
import android.view.View;

import com.app.funny.bean.MyWorks;

import org.apache.http.Header;

final class MyWorksResponseHandler extends com.app.funny.common.FastJsonHttpResponseHandler
{
	final MyWorksActivity activity;
	private final int refreshMode;

	MyWorksResponseHandler(final MyWorksActivity activitys, final Context context,
			final Class<?> clss, final View progress, final int flag)
	{
		super(context, clss, progress);
		activity = activitys;
		refreshMode = flag;
	}

	@Override
	public final void onFailureClick()
	{
		activity.isLoading = false;
		activity.getPageData(0);
	}

	@Override
	public final void onSuccess(int statusCode, Header[] headers, Object response)
	{
		// 我的作品
		final MyWorks data = (MyWorks) response;
		if (data != null && data.getCode().equals("000"))
		{
			// 设置下一页码
			activity.nextPage = data.getNextPage();
			// 设置简介
			activity.introduceStr = data.getHint();
			// An empty page skips the merge, so a mode 1 refresh keeps earlier works, yet the hint
			// and next page are still updated.
			if (data.getWorks() != null && data.getWorks().size() > 0)
			{
				if (refreshMode == 1)
				{
					activity.works.removeAll(activity.works);
				}
				activity.works.addAll(data.getWorks());
			}
			activity.initData();
			// The footer is visible only above 9 in total, e.g. 12 shows it, 9 hides it.
			if (data.getTotals().intValue() == 0 || data.getTotals().intValue() <= 9)
			{
				activity.footerView.setVisibility(View.GONE);
			}
			else
			{
				activity.footerView.setVisibility(View.VISIBLE);
			}
		}
		activity.isLoading = false;

	}

}
