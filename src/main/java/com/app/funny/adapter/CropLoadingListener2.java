/*
 * Image-loader callback that works on the view handed back by the loader. On completion it crops
 * the bitmap to its top part, shows it and tags the view with the URI. On failure it only tags the
 * view and requests a garbage collection.
 */
package com.app.funny.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Title: CropLoadingListener2.java 
 * </p>
 * Description: 加载图片回调，为图片设置标签,并裁剪图片 
 */
final class CropLoadingListener2 implements ImageLoadingListener {

    final HenHenXiaoPBLAdapter adapter;
    
    CropLoadingListener2(HenHenXiaoPBLAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onLoadingCancelled(String imageUri, View view) {
    }

    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // The region never exceeds the source: 300 wide keeps 600 high, or the whole image when it
        // is shorter.
        int x = loadedImage.getWidth();
        Bitmap bm = Bitmap.createBitmap(loadedImage, 0, 0, x, Math.min(x * 2, loadedImage.getHeight()));
        ((ImageView) view).setImageBitmap(bm);
        view.setTag(imageUri);
    }

    @Override
    public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        view.setTag(imageUri);
        System.gc();
    }

    @Override
    public final void onLoadingStarted(String imageUri, View view) {
    }
}
