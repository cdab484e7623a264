/*
 * Drives the detail fragment's comment list from scroll events. It asks for more comments when
 * scrolling stops at the end, and sets the input bar's visibility while scrolling.
 */
package com.app.funny.ui.fragment;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

// 评论列表滑动监听事件
final class CommentListScrollListener implements OnScrollListener {
	final FunnyDetailFragment fragment;

	CommentListScrollListener(FunnyDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Fires only when scrolling is idle and the last row is on screen; with 10 rows, position
		// 9 must be visible.
		if (scrollState == OnScrollListener.SCROLL_STATE_IDLE
				&& view.getLastVisiblePosition() == view.getCount() - 1) {
			fragment.loadMoreComments();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// The input bar stays hidden while row 0 is the top visible row.
		if (firstVisibleItem > 0) {
			fragment.inputLL.setVisibility(View.VISIBLE);
		} else {
			fragment.inputLL.setVisibility(View.GONE);
		}
	}
}
