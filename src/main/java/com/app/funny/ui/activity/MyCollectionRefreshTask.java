/*
 * Restarts MyCollectionActivity's list from page "1" with an empty index via getPageData(1); it
 * does nothing while isLoading is set.
 */
package com.app.funny.ui.activity;

final class MyCollectionRefreshTask implements Runnable
{
	final MyCollectionActivity activity;

	MyCollectionRefreshTask(final MyCollectionActivity activitys)
	{
		activity = activitys;
	}

	@Override
	public final void run()
	{
		if (!activity.isLoading)
		{
			activity.nextPage = "1";
			activity.index = "";
			activity.getPageData(1);
		}
	}
}
