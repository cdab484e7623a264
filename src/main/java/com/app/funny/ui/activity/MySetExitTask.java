/*
 * Waits 3 seconds, then exits the app through AppManager; the sleep blocks the running thread, so
 * on the main thread the UI would freeze.
 */
package com.app.funny.ui.activity;

import android.os.SystemClock;

import com.app.funny.common.AppManager;

final class MySetExitTask implements Runnable
{
    final MySetActivity activity;

    MySetExitTask(final MySetActivity activitys)
    {
        activity = activitys;
    }

    public final void run()
    {
        SystemClock.sleep(3000L);
        AppManager.getAppManager().AppExit();
    }
}
