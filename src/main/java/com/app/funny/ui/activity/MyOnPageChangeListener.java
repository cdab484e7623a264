/*
 * Relays ViewPager page events to JudgeActivity: selecting a page updates the activity's page
 * state and display, and scrolling redraws the page container.
 */
package com.app.funny.ui.activity;

import android.support.v4.view.ViewPager;

public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
	final JudgeActivity activity;
	public MyOnPageChangeListener(JudgeActivity activity){
		this.activity = activity;
	}
	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// clearInfo nulls the container, so scroll callbacks that arrive after it are skipped.
		if (activity.viewPagerContainer != null) {
			// 滑动时重绘容器
			activity.viewPagerContainer.invalidate();
		}
	}

	@Override
	public void onPageSelected(int position) {
		activity.dismissIntroduce();
		// nowPosition is set here, so the vote and next buttons act on the selected work.
		activity.nowPosition = position;
		activity.recoreLookedPage(position);
		activity.setDingCaiNum(position);
		activity.showNextPage(position);
	}
}
