/*
 * Handler that calls JudgeActivity2's static dismissIntroduceWithAnimator for every message,
 * whatever its content. It runs on the Looper of the thread that created it, which lets
 * JudgeActivity2TimerTask reach that thread from its timer thread.
 */
package com.app.funny.ui.activity;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

final class JudgeActivity2Handler extends Handler
{
    WeakReference<JudgeActivity2> activityRef;

    JudgeActivity2Handler(final JudgeActivity2 activity)
    {
        activityRef = new WeakReference(activity);
    }

    public final void handleMessage(Message msg)
    {
        JudgeActivity2.dismissIntroduceWithAnimator();
    }

}
