/*
 * A scroll listener for DiaoBaoLeFragment with two empty callbacks, so attaching it makes
 * scrolling trigger no action.
 */
package com.app.funny.ui.fragment;

import android.widget.AbsListView;

final class DiaoBaoLeScrollListener implements AbsListView.OnScrollListener {

	final DiaoBaoLeFragment fragment;

	DiaoBaoLeScrollListener(DiaoBaoLeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}
}
