/*
 * Image-loading listener for DiaoBaoLePBLAdapter that only tags the target view with the image
 * URI, on success and on failure; it never sets a bitmap itself. A failure also calls System.gc,
 * and cancel and start events are ignored.
 */
package com.app.funny.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

final class DiaoBaoLeImageLoadingListener implements ImageLoadingListener {
	final DiaoBaoLePBLAdapter adapter;

	DiaoBaoLeImageLoadingListener(DiaoBaoLePBLAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onLoadingCancelled(String imageUri, View view) {
	}

	@Override
	public final void onLoadingComplete(String imageUri, View view,
			Bitmap loadedImage) {
		view.setTag(imageUri);
	}

	@Override
	public final void onLoadingFailed(String imageUri, View view,
			FailReason failReason) {
		view.setTag(imageUri);
		System.gc();
	}

	@Override
	public final void onLoadingStarted(String imageUri, View view) {
	}
}
