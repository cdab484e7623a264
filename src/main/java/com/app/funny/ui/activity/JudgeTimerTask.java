/*
 * Timer task that posts an empty message 0 to JudgeActivity's handler, which carries the work from
 * the Timer thread to the handler's thread.
 */
package com.app.funny.ui.activity;

import java.util.TimerTask;

final class JudgeTimerTask extends TimerTask
{
    final JudgeActivity activity;

    JudgeTimerTask(final JudgeActivity activitys)
    {
        activity = activitys;
    }

    public final void run()
    {
        activity.handler.sendEmptyMessage(0);
    }

}
