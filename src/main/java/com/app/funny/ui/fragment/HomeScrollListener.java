/*
 * Loads the next home-feed page when scrolling stops at the last row. On every scroll it also
 * passes the first visible position to the fragment's time display.
 */
package com.app.funny.ui.fragment;

import android.text.TextUtils;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

// 列表滑动监听事件
final class HomeScrollListener implements OnScrollListener {

	final HenHenXiaoFragment fragment;

	HomeScrollListener(HenHenXiaoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// 滚动到最后一个item，就加载更多
		if (scrollState == OnScrollListener.SCROLL_STATE_IDLE
				&& view.getLastVisiblePosition() == view.getCount() - 1) {
			// nowLoadingPage stops the same page from being requested twice; an empty or null
			// nextPage skips the request.
			if (!TextUtils.isEmpty(fragment.nextPage)
					&& !fragment.nextPage.equals(fragment.nowLoadingPage)) {
				fragment.nowLoadingPage = fragment.nextPage;
				fragment.getPageData(2);
			}
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		fragment.updataTimeUI(firstVisibleItem);
	}
}
