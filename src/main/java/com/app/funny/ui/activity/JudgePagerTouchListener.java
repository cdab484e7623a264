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
            // Action 1 is ACTION_UP; after the click, every event is forwarded to the pager.
            case 1:
                v.performClick();
                break;
        }
        return activity.viewPager.dispatchTouchEvent(event);
    }
}
