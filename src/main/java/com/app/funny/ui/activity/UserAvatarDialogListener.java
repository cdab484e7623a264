/*
 * Handles the avatar dialog on the user info screen, after first creating a fresh SelectImageUtil.
 * Choice 0 shows the recommended heads, 1 starts the camera, and 2 opens SelectPhotoActivity for a
 * result with request code 8. Any other index does nothing.
 */
package com.app.funny.ui.activity;

import android.content.Intent;

import com.app.funny.common.SelectImageUtil;
import com.app.funny.common.photo.SelectPhotoActivity;
import com.app.funny.ui.DialogHelp.DialogCallBack;

// 上传头像的dialog事件监听类。
final class UserAvatarDialogListener implements DialogCallBack {
    UserAvatarDialogListener(UserInfoActivity activity) {
        this.userInfoActivity = activity;
    }

    @Override
    public final void onClick(int which) {
        // 实例化
        this.userInfoActivity.selectImage = new SelectImageUtil(this.userInfoActivity.context);
        // 处理响应
        if (which == 0) {// 推荐头像
            this.userInfoActivity.selectTuiJianHead();
        } else if (which == 1) {// 拍照
            this.userInfoActivity.selectImage.selectImageByCamera();
        } else if (which == 2) {// 从相册选择
            // Request code 8 identifies this pick when the result comes back to the activity.
            Intent intent = new Intent(this.userInfoActivity, SelectPhotoActivity.class);
            this.userInfoActivity.startActivityForResult(intent, 8);
        }
    }

    private final UserInfoActivity userInfoActivity;
}
