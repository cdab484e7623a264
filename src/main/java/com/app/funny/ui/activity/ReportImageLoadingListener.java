/*
 * Universal Image Loader listener for ReportActivity: a loaded bitmap is stored in the activity's
 * bitmap field, a failure only asks the runtime to collect garbage, and start and cancel are
 * ignored.
 */
package com.app.funny.ui.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

final class ReportImageLoadingListener implements ImageLoadingListener
{
    final ReportActivity activity;

    ReportImageLoadingListener(final ReportActivity activitys)
    {
        activity = activitys;
    }

    public final void onLoadingCancelled(String s, View view)
    {
    }

    public final void onLoadingComplete(String s, View view, Bitmap bitmap)
    {
        activity.bitmap = bitmap;
    }

    public final void onLoadingFailed(String s, View view, FailReason failreason)
    {
        // No state changes on failure, so activity.bitmap keeps whatever it held before.
        System.gc();
    }

    public final void onLoadingStarted(String s, View view)
    {
    }
}
