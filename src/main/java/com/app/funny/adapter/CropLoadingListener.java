package com.app.funny.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Shows only the top part of each loaded bitmap, then tags the view with its URI.
 */
final class CropLoadingListener implements ImageLoadingListener {
		final MyCollectionPBLAdapter adapter;

		CropLoadingListener(MyCollectionPBLAdapter myCollectionPBLAdapter) {
			super();
			this.adapter = myCollectionPBLAdapter;
		}

		@Override
		public void onLoadingStarted(String imageUri, View view) {

		}

		@Override
		public void onLoadingFailed(String imageUri, View view,
				FailReason failReason) {
			view.setTag(imageUri);
			System.gc();
		}

		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedImage) {
			// 只显示顶部宽高比为1:2的部分
			int w = loadedImage.getWidth();
			// Keeps the top-left region w wide and 2w tall. For a 300 px wide bitmap that is 300 x
			// 600 px; a shorter source is kept whole.
			Bitmap mResultImg = Bitmap
					.createBitmap(loadedImage, 0, 0, w, Math.min(w * 2, loadedImage.getHeight()));
			((ImageView) view).setImageBitmap(mResultImg);
			view.setTag(imageUri);
		}

		@Override
		public void onLoadingCancelled(String imageUri, View view) {

		}
	}
