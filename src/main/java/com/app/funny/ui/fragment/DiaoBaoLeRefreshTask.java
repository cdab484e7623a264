/*
 * A Runnable that makes DiaoBaoLeFragment load its page data by calling getPageData with true.
 */
package com.app.funny.ui.fragment;

final class DiaoBaoLeRefreshTask implements Runnable {

	final DiaoBaoLeFragment fragment;

	DiaoBaoLeRefreshTask(DiaoBaoLeFragment fragment) {
		this.fragment = fragment;
	}

	public final void run() {
		this.fragment.getPageData(true);
	}
}
