/*
 * Image-loading listener for MyWorksPBLAdapter. It shows a top crop of each loaded bitmap in the
 * target view and tags that view with the image URI. A failure only calls System.gc and does not
 * tag the view; cancel and start events are ignored.
 */
package com.app.funny.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

final class CropImageLoadingListener implements ImageLoadingListener {
	final MyWorksPBLAdapter adapter;

	CropImageLoadingListener(MyWorksPBLAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onLoadingCancelled(String imageUri, View view) {
	}

	@Override
	public final void onLoadingComplete(String imageUri, View view,
			Bitmap loadedImage) {
		// Keeps the top region, width by twice the width; for example, 300 wide gives 300x600. A
		// source shorter than that is kept whole.
		int width = loadedImage.getWidth();
		Bitmap croppedBitmap = Bitmap
				.createBitmap(loadedImage, 0, 0, width, Math.min(width * 2, loadedImage.getHeight()));
		((ImageView) view).setImageBitmap(croppedBitmap);
		// Tagging after the bitmap is set records which URI the view now shows.
		view.setTag(imageUri);
	}

	@Override
	public final void onLoadingFailed(String imageUri, View view,
			FailReason failReason) {
		System.gc();
	}

	@Override
	public final void onLoadingStarted(String imageUri, View view) {
	}
}
