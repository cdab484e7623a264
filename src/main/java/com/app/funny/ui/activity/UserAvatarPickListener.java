/*
 * Avatar choice handler for the user screen, which creates a new SelectImageUtil first. Choice 0
 * then starts the camera and choice 1 opens SelectPhotoActivity for a result under request code 8.
 * The indexes differ from UserAvatarDialogListener, where 0 is the recommended-head item.
 */
package com.app.funny.ui.activity;

import android.content.Intent;

import com.app.funny.common.SelectImageUtil;
import com.app.funny.common.photo.SelectPhotoActivity;
import com.app.funny.ui.DialogHelp.DialogCallBack;

// 头像选择项目事件监听类。
final class UserAvatarPickListener implements DialogCallBack {
    UserAvatarPickListener(UserActivity activity) {
        this.userActivity = activity;
    }

    @Override
    public final void onClick(int which) {
        this.userActivity.selectImage = new SelectImageUtil(this.userActivity.context);
        if (which == 0) {// 拍照
            this.userActivity.selectImage.selectImageByCamera();
        } else if (which == 1) {// 从相册选择
            Intent intent = new Intent(this.userActivity, SelectPhotoActivity.class);
            this.userActivity.startActivityForResult(intent, 8);
        }
    }

    private final UserActivity userActivity;
}
