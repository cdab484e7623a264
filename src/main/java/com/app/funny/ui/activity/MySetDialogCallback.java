package com.app.funny.ui.activity;

import com.app.funny.ui.DialogHelp;

final class MySetDialogCallback implements DialogHelp.DialogCallBack
{
    final MySetActivity activity;

    MySetDialogCallback(final MySetActivity activitys)
    {
        activity = activitys;
    }

    public final void onClick(int position)
    {
        // Only position 1 clears; any other choice does nothing.
        if (position == 1)
            activity.clean();
    }
}
