/*
 * Timer task that posts an empty message 0 to JudgeActivity2's handler, moving the work off the
 * Timer's background thread.
 */
package com.app.funny.ui.activity;

import java.util.TimerTask;

final class JudgeActivity2TimerTask extends TimerTask
{
    final JudgeActivity2 activity;

    JudgeActivity2TimerTask(final JudgeActivity2 activitys)
    {
        activity = activitys;
    }

    public final void run()
    {
        activity.handler.sendEmptyMessage(0);
    }
}
