/*
 * Asks for MyCommentsActivity's next page, in mode 2, once the list settles with its last row
 * visible.
 */
package com.app.funny.ui.activity;

import android.text.TextUtils;
import android.widget.AbsListView;

final class MyCommentsScrollListener implements AbsListView.OnScrollListener
{
	final MyCommentsActivity activity;

	MyCommentsScrollListener(final MyCommentsActivity activitys)
	{
		activity = activitys;
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount)
	{

	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState)
	{
		// 停止滚动且已到列表底部时加载下一页
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
				&& view.getLastVisiblePosition() == view.getCount() - 1)
		{
			if (!TextUtils.isEmpty(activity.nextPage))
			{
				// Skips a page already being requested; nowLoadingPage is set even when isLoading
				// blocks the call, and onFailure resets it to "" to allow a retry.
				if (!activity.nextPage.equals(activity.nowLoadingPage))
				{
					activity.nowLoadingPage = activity.nextPage;
					if (!activity.isLoading)
					{
						if (!TextUtils.isEmpty(activity.nextPage)
								&& activity.comments != null
								&& activity.comments.size() > 0)
						{
							// The index is the count already loaded, e.g. 30 comments give "30";
							// an empty list gives "".
							activity.index = "" + activity.comments.size();
						} else
						{
							activity.index = "";
						}
						activity.getPageData(2);
					}
				}
			}
		}

	}
}
