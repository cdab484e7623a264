/*
 * Image loader listener for the viewer. Once the bitmap has loaded, it wraps the activity's photo
 * view in a new PhotoViewAttacher, installs PhotoViewDoubleTapListener and refreshes the attacher.
 * A failed load requests a garbage collection, and the other callbacks are empty.
 */
package com.app.funny.ui.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import uk.co.senab.photoview.PhotoViewAttacher;

// 图片加载完成后调用。
final class ImagePhotoLoadingListener implements ImageLoadingListener {
    ImagePhotoLoadingListener(ImageActivity activity) {
        this.imageActivity = activity;
    }

    @Override
    public final void onLoadingCancelled(String imageUri, View view) {
    }

    @Override
    public final void onLoadingComplete(String imageUri, View view,
                                        Bitmap loadedImage) {
        // The attacher is stored on the activity, where PhotoViewDoubleTapListener reaches it
        // through imageActivity to change the scale.
        this.imageActivity.attacher = new PhotoViewAttacher(this.imageActivity.photoIV);
        //设置双击监听
        this.imageActivity.attacher.setOnDoubleTapListener(new PhotoViewDoubleTapListener(this));
        // update() runs after the listener is set so that the attacher works from the newly loaded
        // bitmap.
        this.imageActivity.attacher.update();
    }

    @Override
    public final void onLoadingFailed(String imageUri, View view,
                                      FailReason failReason) {
        System.gc();
    }

    @Override
    public final void onLoadingStarted(String imageUri, View view) {
    }

    final ImageActivity imageActivity;
}
