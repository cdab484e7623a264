/*
 * Runnable wrapper that calls ReportActivity's initPic wherever it is posted or run.
 */
package com.app.funny.ui.activity;

final class ReportInitTask implements Runnable
{
	final ReportActivity activity;

	ReportInitTask(final ReportActivity activitys)
	{
		activity = activitys;
	}

	@Override
	public final void run()
	{
		activity.initPic();
	}
}
