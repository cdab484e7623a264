/*
 * Touch listener that fires a click on the touched view at each release, and hands every event,
 * release included, to JudgeActivity2's viewPager.
 */
package com.app.funny.ui.activity;

import android.view.MotionEvent;
import android.view.View;

final class JudgePagerTouchListener implements View.OnTouchListener
{
    final JudgeActivity2 activity;

    JudgePagerTouchListener(final JudgeActivity2 activitys)
    {
        activity = activitys;
    }

    public final boolean onTouch(View v, MotionEvent event)
    {
        switch (event.getAction())
        {
            // After the click, every event is forwarded to the pager.
            case MotionEvent.ACTION_UP:
                v.performClick();
                break;
        }
        // The pager's return value decides whether the event counts as consumed.
        return activity.viewPager.dispatchTouchEvent(event);
    }
}
