/*
 * Handles the picker's back button by the activity's backInt depth: 0 closes the activity, 1
 * leaves an album for the folder list, and any other value does nothing.
 */
package com.app.funny.common.photo;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    final SelectPhotoActivity activity;

    BackClickListener(SelectPhotoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.backInt == 0) {
            activity.finish();
        } else if (activity.backInt == 1) {
            activity.backInt--;
            activity.hasList.clear();
            activity.title.setText("请选择相册");
            activity.manager.beginTransaction().show(activity.photoFolderFragment).commit();
            // Flag 0 pops every entry above the one with id 0 but keeps that one.
            activity.manager.popBackStack(0, 0);
        }
    }
}
