/*
 * Handles a dialog choice for ReportActivity: each click stores a new SelectImageUtil, then
 * position 0 uses its camera capture and 1 opens SelectPhotoActivity; other positions start
 * nothing.
 */
package com.app.funny.ui.activity;

import android.content.Intent;

import com.app.funny.common.SelectImageUtil;
import com.app.funny.common.photo.SelectPhotoActivity;
import com.app.funny.ui.DialogHelp;

final class ReportDialogCallback implements DialogHelp.DialogCallBack
{
    final ReportActivity activity;

    ReportDialogCallback(final ReportActivity activitys)
    {
        activity = activitys;
    }

    public final void onClick(int position)
    {
        activity.selectImage = new SelectImageUtil(activity.context);
        if (position == 0)
            activity.selectImage.selectImageByCamera();
        else
        if (position == 1)
        {
            Intent intent = new Intent(activity, SelectPhotoActivity.class);
            // The picked photo comes back to ReportActivity's onActivityResult under request code
            // 8.
            activity.startActivityForResult(intent, 8);
        }
    }
}
