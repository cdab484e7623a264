/*
 * Handles MyComment pages for MyCommentsActivity: on code "000" it stores the next page, merges
 * comments per refreshMode and rebuilds the list; otherwise it ends the pull refresh when
 * pullFrame exists. Each callback here clears isLoading, and a failure also empties nowLoadingPage
 * so the scroll listener may ask for that page again.
 */
package com.app.funny.ui.activity;

import android.content.Context;
import android.view.View;

import com.app.funny.bean.MyComment;

import org.apache.http.Header;

final class MyCommentsResponseHandler extends com.app.funny.common.FastJsonHttpResponseHandler
{
	final MyCommentsActivity activity;
	/**
	 * 1 empties comments before adding; other values append.
	 */
	private final int refreshMode;

	MyCommentsResponseHandler(final MyCommentsActivity activitys, final Context context,
			final Class<?> clss, final View progress, final int flag)
	{
		super(context, clss, progress);
		activity = activitys;
		refreshMode = flag;
	}

	@Override
	public final void onFailure(int statusCode, Header[] headers, String data,
			Throwable e)
	{
		super.onFailure(statusCode, headers, data, e);
		activity.nowLoadingPage = "";
		activity.isLoading = false;
		if (activity.pullFrame != null)
		{
			activity.pullFrame.onHeaderRefreshComplete();
		}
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
		// 获取数据
		final MyComment data = (MyComment) response;
		if (data != null && data.getCode().equals("000"))
		{
			// 设置下一页码
			activity.nextPage = data.getNextPage();
			// Skipped when the page has no comments, so a mode 1 refresh with none keeps the old
			// ones.
			if (data.getComments() != null && data.getComments().size() > 0)
			{
				if (refreshMode == 1)
				{
					activity.comments.removeAll(activity.comments);
				}
				activity.comments.addAll(data.getComments());
			}
			activity.initData();
			// Above 9 in total the footer shows: 10 shows it, 9 or fewer hide it.
			if (data.getTotals().intValue() <= 9)
			{
				activity.footerView.setVisibility(View.GONE);
			} else
			{
				activity.footerView.setVisibility(View.VISIBLE);
			}
		} else if (activity.pullFrame != null)
		{
			activity.pullFrame.onHeaderRefreshComplete();
		}
		activity.isLoading = false;

	}
}
