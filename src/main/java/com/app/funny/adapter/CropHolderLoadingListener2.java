/*
 * Image-loader callback tied to one row's holder. When a load finishes, it crops the bitmap to its
 * top part, shows it in holder.image and tags that image with the URI; on failure it only tags it.
 * It writes to the holder captured at construction, not to the view the loader passes, so it must
 * be built for the holder whose image is loading.
 */
package com.app.funny.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Title: CropHolderLoadingListener2.java 
 * </p>
 * Description: 加载图片回调，裁剪图片并为图片设置标签
 */
final class CropHolderLoadingListener2 implements ImageLoadingListener {

    final HenHenXiaoPBLAdapter adapter;
    private final HenHenViewHolder holder;

    CropHolderLoadingListener2(HenHenXiaoPBLAdapter adapter, HenHenViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onLoadingCancelled(String imageUri, View view) {
    }

    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // Keeps at most 2 × width rows from the top: a 400-pixel-wide image keeps 800 rows, or all
        // of them when it is shorter.
        int x = loadedImage.getWidth();
        Bitmap bm = Bitmap.createBitmap(loadedImage, 0, 0, x, Math.min(x * 2, loadedImage.getHeight()));
        holder.image.setImageBitmap(bm);
        holder.image.setTag(imageUri);
    }

    @Override
    public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // The tag is set on failure too, so the image records the URI of its last finished
        // attempt.
        holder.image.setTag(imageUri);
        System.gc();
    }

    @Override
    public final void onLoadingStarted(String imageUri, View view) {
    }
}
