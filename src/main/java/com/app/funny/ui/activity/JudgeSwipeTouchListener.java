/*
 * Turns a leftward drag into goToNextPage when JudgeActivity2's isLast is set, keeping the gesture
 * state on the activity; returning false lets the view still handle every event.
 */
package com.app.funny.ui.activity;

import android.view.MotionEvent;
import android.view.View;

final class JudgeSwipeTouchListener implements View.OnTouchListener
{
    final JudgeActivity2 activity;

    JudgeSwipeTouchListener(final JudgeActivity2 activitys)
    {
        activity = activitys;
    }

    public final boolean onTouch(View v, MotionEvent event)
    {
        switch (event.getAction())
        {
            default:
                break;
            case MotionEvent.ACTION_UP:
                // Start minus end: first move at 300, release at 280 gives 20, past the 5 limit,
                // so a leftward drag qualifies; move is cleared so the next gesture starts fresh.
                activity.disX = activity.downX - event.getX();
                activity.move = false;
                if (activity.disX > 5.0F && activity.isLast)
                    activity.goToNextPage();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!activity.move)
                {
                    // The start is taken at the first move event, since ACTION_DOWN falls to
                    // default.
                    activity.downX = event.getX();
                    activity.move = true;
                }
                break;
        }
        return false;
    }
}
