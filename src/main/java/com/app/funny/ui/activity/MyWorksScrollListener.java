/*
 * When MyWorksActivity's list stops with its last row showing, requests the next page in mode 2,
 * unless there is none or a load is running.
 */
package com.app.funny.ui.activity;

import android.text.TextUtils;
import android.widget.AbsListView;

final class MyWorksScrollListener implements AbsListView.OnScrollListener
{
    final MyWorksActivity activity;

    MyWorksScrollListener(final MyWorksActivity activitys)
    {
        activity = activitys;
    }

    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
    }

    public final void onScrollStateChanged(AbsListView view, int scrollState)
    {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1)
            if (!TextUtils.isEmpty(activity.nextPage) && !activity.isLoading)
            {
                // The index is the number of works already held, e.g. 15 gives "15"; with no works
                // it is empty.
                if (!TextUtils.isEmpty(activity.nextPage) && activity.works != null && activity.works.size() > 0)
                    activity.index = String.valueOf(activity.works.size());
                else
                    activity.index = "";
                activity.getPageData(2);
            }
    }
}
