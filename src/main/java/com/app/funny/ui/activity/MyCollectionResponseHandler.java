/*
 * Handles DetailBean pages for MyCollectionActivity: on code "000" it stores the next page, merges
 * works per refreshMode and rebuilds the list; otherwise it ends the pull refresh when pullFrame
 * exists. Each callback here clears isLoading, and a failure also clears nowLoadingPage so the
 * same page can be requested again.
 */
package com.app.funny.ui.activity;

import android.content.Context;
import android.view.View;

import com.app.funny.bean.DetailBean;

import org.apache.http.Header;

final class MyCollectionResponseHandler extends com.app.funny.common.FastJsonHttpResponseHandler
{
	final MyCollectionActivity activity;
	/**
	 * 1 clears the list before adding the new page; any other value appends.
	 */
	private final int refreshMode;

	MyCollectionResponseHandler(final MyCollectionActivity activitys,
			final Context context, final Class<?> clss, final View progress,
			final int flag)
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
		final DetailBean data = (DetailBean) response;
		if (data != null && data.getCode().equals("000"))
		{
			// 设置下一页码
			activity.nextPage = data.getNextPage();
			// Skipped when the page has no works, so even a mode 1 refresh keeps the old items;
			// initData still runs.
			if (data.getWorks() != null && data.getWorks().size() > 0)
			{
				// 如果是刷新数据，移除集合中的数据
				if (refreshMode == 1)
				{
					activity.works.removeAll(activity.works);
				}
				activity.works.addAll(data.getWorks());
			}
			activity.initData();
			// The footer shows only above 9 in total: 9 hides it, 10 shows it.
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
