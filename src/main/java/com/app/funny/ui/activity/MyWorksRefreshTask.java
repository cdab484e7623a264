/*
 * Restarts MyWorksActivity's list from page "1" with an empty index via getPageData(1), doing
 * nothing while isLoading is set.
 */
package com.app.funny.ui.activity;

final class MyWorksRefreshTask implements Runnable
{
    final MyWorksActivity activity;

    MyWorksRefreshTask(final MyWorksActivity activitys)
    {
        activity = activitys;
    }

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
