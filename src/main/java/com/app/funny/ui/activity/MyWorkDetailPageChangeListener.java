/*
 * Tracks the selected page of MyWorkDetailActivity's ViewPager: each selection stores its index as
 * nowPosition and updates the top bar text; scroll callbacks are ignored.
 */
package com.app.funny.ui.activity;

final class MyWorkDetailPageChangeListener implements
		android.support.v4.view.ViewPager.OnPageChangeListener
{
	final MyWorkDetailActivity activity;

	MyWorkDetailPageChangeListener(final MyWorkDetailActivity activitys)
	{
		activity = activitys;
	}

	public void onPageScrollStateChanged(int pageIndex)
	{

	}

	public void onPageScrolled(int arg0, float arg1, int arg2)
	{

	}

	public void onPageSelected(int pageIndex)
	{
		activity.nowPosition = pageIndex;
		activity.setTopBarText(pageIndex);
	}
}
