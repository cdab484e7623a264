/*
 * Delayed task for the camera choice. It gives the home activity a new SelectImageUtil and starts
 * a camera capture through it.
 */
package com.app.funny.ui.activity;

import com.app.funny.common.SelectImageUtil;

// 选择拍照上传的代码实现。
final class HomeCameraRunnable implements Runnable {
    HomeCameraRunnable(HomeDialogCameraListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void run() {
        // The helper must be assigned before selectImageByCamera is called through the field.
        this.clickListener.homeActivity.selectImage = new SelectImageUtil(this.clickListener.homeActivity.context);
        this.clickListener.homeActivity.selectImage.selectImageByCamera();
    }

    private final HomeDialogCameraListener clickListener;
}
