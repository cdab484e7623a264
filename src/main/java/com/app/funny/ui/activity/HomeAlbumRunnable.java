/*
 * Delayed task for the album choice. It gives the home activity a fresh SelectImageUtil and then
 * opens the photo picker screen.
 */
package com.app.funny.ui.activity;

import com.app.funny.common.SelectImageUtil;
import com.app.funny.ui.UIHelper;

// 选择图片上传的代码实现。
final class HomeAlbumRunnable implements Runnable {
    HomeAlbumRunnable(HomeDialogAlbumListener listener) {
        this.clickListener = listener;
    }

    // 相册
    @Override
    public void run() {
        // Each run replaces any earlier helper held by the activity.
        this.clickListener.homeActivity.selectImage = new SelectImageUtil(this.clickListener.homeActivity.context);
        UIHelper.toSelectPhotoActivity(this.clickListener.homeActivity.context);
    }

    private final HomeDialogAlbumListener clickListener;
}
