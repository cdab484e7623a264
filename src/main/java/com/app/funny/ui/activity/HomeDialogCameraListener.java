/*
 * Click listener for the camera item in the home dialog. It dismisses the dialog, then posts
 * HomeCameraRunnable on the activity's handler to run 300 ms later.
 */
package com.app.funny.ui.activity;

import android.view.View;

// 弹出框上的拍照项目被点击后相应的响应事件处理监听器，其功能与点击“拍照”相同，只是其来源于弹出框。
final class HomeDialogCameraListener implements View.OnClickListener {
    HomeDialogCameraListener(HomeActivity activity) {
        this.homeActivity = activity;
    }

    @Override
    public void onClick(View v) {
        this.homeActivity.dialogBuilder.dismiss();
        this.homeActivity.handler.postDelayed(new HomeCameraRunnable(this), 300);
    }

    final HomeActivity homeActivity;
}
