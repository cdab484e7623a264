/*
 * Refresh step that, unless a load is running, resets the feed cursor to page "1" and requests
 * data with mode 1.
 */
package com.app.funny.ui.fragment;

final class HomeRefreshTask implements Runnable {
		final HenHenXiaoFragment fragment;

		HomeRefreshTask(HenHenXiaoFragment fragment){
			this.fragment = fragment;
		}
		
		@Override
		public void run() {
			if(!fragment.isLoading) {
				fragment.nextPage = "1";
				fragment.getPageData(1);
			}
		}
	};
