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

    /**
     * Crops like CropLoadingListener2, but writes the bitmap and tag to holder.image and ignores
     * the view argument.
     */
    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // The source height must be at least 2 × width, or createBitmap throws. A 400-pixel-wide
        // image needs 800 rows.
        int x = loadedImage.getWidth();
        Bitmap bm = Bitmap.createBitmap(loadedImage, 0, 0, x, x * 2);
        holder.image.setImageBitmap(bm);
        holder.image.setTag(imageUri);
    }

    @Override
    public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // Tagging on failure too keeps holder.image's tag on the last attempted URI.
        holder.image.setTag(imageUri);
        System.gc();
    }

    @Override
    public final void onLoadingStarted(String imageUri, View view) {
    }
}
