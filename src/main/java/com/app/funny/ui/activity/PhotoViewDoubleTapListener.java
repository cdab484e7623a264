/*
 * Double-tap handler installed once an image loads. It reaches the image activity through the
 * loading listener, toggles the shared scale between 1.0 and 1.5 on the attacher, and finishes the
 * activity on a confirmed single tap.
 */
package com.app.funny.ui.activity;

import android.view.GestureDetector;
import android.view.MotionEvent;

// PhotoView双击事件监听处理类。
final class PhotoViewDoubleTapListener implements GestureDetector.OnDoubleTapListener {
    PhotoViewDoubleTapListener(ImagePhotoLoadingListener listener) {
        this.imageListener = listener;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        // 双击
        if (this.imageListener.imageActivity.scale == 1.0) {//原图
            // 1.0 plus 0.5 gives exactly 1.5 after the float cast, so the next double tap matches
            // the second branch and returns to 1.0. Any other scale is left unchanged, while the
            // tap is still reported as handled.
            this.imageListener.imageActivity.scale = (float) (this.imageListener.imageActivity.scale + 0.5);
            this.imageListener.imageActivity.attacher.setScale(this.imageListener.imageActivity.scale);
        } else if (this.imageListener.imageActivity.scale == 1.5) {
            this.imageListener.imageActivity.scale = (float) (this.imageListener.imageActivity.scale - 0.5);
            this.imageListener.imageActivity.attacher.setScale(this.imageListener.imageActivity.scale);
        }
        return true;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent e) {
        // Returning false leaves the down, move and up events of the second tap to other handling.
        return false;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        // 点击一次返回
        this.imageListener.imageActivity.finish();
        return true;
    }

    private final ImagePhotoLoadingListener imageListener;
}
