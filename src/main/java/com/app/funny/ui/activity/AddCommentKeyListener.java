/*
 * Key listener for AddCommentActivity that turns key code 66 into a submit: it hides the keyboard,
 * then calls commitReport.
 */
package com.app.funny.ui.activity;

import android.view.KeyEvent;
import android.view.View;

final class AddCommentKeyListener implements View.OnKeyListener
{
    final AddCommentActivity activity;

    AddCommentKeyListener(final AddCommentActivity activitys)
    {
        activity = activitys;
    }

    public final boolean onKey(View v, int keyCode, KeyEvent event)
    {
        if (66 == keyCode)
        {
            // Acting only on ACTION_DOWN makes one key stroke submit once; the release falls
            // through to false.
            if (event.getAction() == KeyEvent.ACTION_DOWN)
            {
                activity.dismissKeyBord();
                activity.commitReport();
                return true;
            }
        }
        return false;
    }
}
