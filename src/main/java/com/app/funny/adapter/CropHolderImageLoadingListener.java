package com.app.funny.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

final class CropHolderImageLoadingListener implements ImageLoadingListener {
	final MyWorksPBLAdapter adapter;
	private final WorksViewHolder holder;

	CropHolderImageLoadingListener(MyWorksPBLAdapter adapter,
			WorksViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public final void onLoadingCancelled(String imageUri, View view) {
	}

	@Override
	public final void onLoadingComplete(String imageUri, View view,
			Bitmap loadedImage) {
		// Uses the same top crop; for example, width 200 gives 200x400. A source less than twice
		// as tall as it is wide is kept whole.
		int width = loadedImage.getWidth();
		Bitmap croppedBitmap = Bitmap
				.createBitmap(loadedImage, 0, 0, width, Math.min(width * 2, loadedImage.getHeight()));
		// The bitmap and tag go to holder.image; the view passed in is not touched.
		this.holder.image.setImageBitmap(croppedBitmap);
		this.holder.image.setTag(imageUri);
	}

	@Override
	public final void onLoadingFailed(String imageUri, View view,
			FailReason failReason) {
		this.holder.image.setTag(imageUri);
		System.gc();
	}

	@Override
	public final void onLoadingStarted(String imageUri, View view) {
	}
}
