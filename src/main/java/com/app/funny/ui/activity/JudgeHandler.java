/*
 * Handler that calls JudgeActivity's static dismissIntroduceWithAnimator for every message, on the
 * Looper of its creating thread, so JudgeTimerTask's posts from a timer thread end up there.
 */
package com.app.funny.ui.activity;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

final class JudgeHandler extends Handler
{
    WeakReference<JudgeActivity> activityRef;

    JudgeHandler(final JudgeActivity activity)
    {
        activityRef = new WeakReference(activity);
    }

    public final void handleMessage(Message msg)
    {
        JudgeActivity.dismissIntroduceWithAnimator();
    }
}
