/*
 * Double-tap handler for the image viewer. It toggles the activity's shared scale between 1.0 and
 * 1.5 on the attacher, and closes the viewer on a confirmed single tap.
 */
package com.app.funny.ui.activity;

import android.view.GestureDetector;
import android.view.MotionEvent;

// PhotoView双击事件监听处理类。
final class ImageDoubleTapListener implements GestureDetector.OnDoubleTapListener {
    ImageDoubleTapListener(ImageActivity activity) {
        this.imageActivity = activity;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        // 双击
        if (this.imageActivity.scale == 1.0) {//原图
            // 1.0 plus 0.5 is exactly 1.5 after the cast, so the next double tap takes the second
            // branch and steps back to 1.0. If scale holds any other value, such as 2.0, neither
            // branch runs, yet true is still returned.
            this.imageActivity.scale = (float) (this.imageActivity.scale + 0.5);
            this.imageActivity.attacher.setScale(this.imageActivity.scale);
        } else if (this.imageActivity.scale == 1.5) {
            this.imageActivity.scale = (float) (this.imageActivity.scale - 0.5);
            this.imageActivity.attacher.setScale(this.imageActivity.scale);
        }
        return true;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        // 点击一次返回
        this.imageActivity.finish();
        return true;
    }

    private final ImageActivity imageActivity;
}
