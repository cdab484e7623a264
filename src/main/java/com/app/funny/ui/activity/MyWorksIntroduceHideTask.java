/*
 * Runnable for MyWorksActivity that, unless isOut is set, makes introduceTV visible and hands it
 * to AnimatorHelper's top-introduce dismiss animation.
 */
package com.app.funny.ui.activity;

import android.view.View;

import com.app.funny.ui.AnimatorHelper;

final class MyWorksIntroduceHideTask implements Runnable
{
    final MyWorksActivity activity;

    MyWorksIntroduceHideTask(final MyWorksActivity activitys)
    {
        activity = activitys;
    }

    public final void run()
    {
        if (!activity.isOut)
        {
            activity.introduceTV.setVisibility(View.VISIBLE);
            AnimatorHelper.setTopIntroduceWithAnimatorDismiss(activity.introduceTV);
        }
    }
}
