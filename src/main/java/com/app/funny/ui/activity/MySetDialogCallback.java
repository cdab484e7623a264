/*
 * DialogHelp callback for MySetActivity that keeps no state of its own and hands the chosen button
 * index straight to the check below.
 */
package com.app.funny.ui.activity;

import com.app.funny.ui.DialogHelp;

final class MySetDialogCallback implements DialogHelp.DialogCallBack
{
    final MySetActivity activity;

    MySetDialogCallback(final MySetActivity activitys)
    {
        activity = activitys;
    }

    public final void onClick(int which)
    {
        // Only CLICK_RIGHT clears; any other choice does nothing.
        if (which == DialogHelp.CLICK_RIGHT)
            activity.clean();
    }
}
