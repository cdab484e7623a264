/*
 * Image-loader callback that leaves display to the loader and only tags the view with the image
 * URI, on both success and failure, so the view records the address of its last finished load;
 * after a failure it also requests a garbage collection.
 */
package com.app.funny.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Title: TagLoadingListener2.java 
 * </p>
 * Description: 加载图片回调，给图片设置Tag
 */
final class TagLoadingListener2 implements ImageLoadingListener {

    final HenHenXiaoPBLAdapter adapter;
    
    TagLoadingListener2(HenHenXiaoPBLAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onLoadingCancelled(String imageUri, View view) {
    }

    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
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
