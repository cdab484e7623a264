package com.app.funny.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

final class DiaoBaoLeCropImageListener implements ImageLoadingListener {
	final DiaoBaoLePBLAdapter adapter;

	DiaoBaoLeCropImageListener(DiaoBaoLePBLAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onLoadingCancelled(String imageUri, View view) {
	}

	@Override
	public final void onLoadingComplete(String imageUri, View view,
			Bitmap loadedImage) {
		// Keeps the top region, width by twice the width; for example, 320 wide gives 320x640. A
		// source shorter than twice its width is kept whole.
		int width = loadedImage.getWidth();
		Bitmap croppedBitmap = Bitmap
				.createBitmap(loadedImage, 0, 0, width, Math.min(width * 2, loadedImage.getHeight()));
		((ImageView) view).setImageBitmap(croppedBitmap);
		view.setTag(imageUri);
	}

	@Override
	public final void onLoadingFailed(String imageUri, View view,
			FailReason failReason) {
		// Unlike CropImageLoadingListener, a failure here also tags the view.
		view.setTag(imageUri);
		System.gc();
	}

	@Override
	public final void onLoadingStarted(String imageUri, View view) {
	}
}
