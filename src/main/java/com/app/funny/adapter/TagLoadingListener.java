/*
 * Image loading listener that records the image URI as the target view's tag once loading finishes
 * or fails. It leaves the bitmap untouched and does nothing on start or cancel.
 */
package com.app.funny.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

final class TagLoadingListener implements ImageLoadingListener {
		final MyCollectionPBLAdapter adapter;

		TagLoadingListener(MyCollectionPBLAdapter myCollectionPBLAdapter) {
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
			// Only the tag is set here; loadedImage is not read.
			view.setTag(imageUri);
		}

		@Override
		public void onLoadingCancelled(String imageUri, View view) {

		}
	}
