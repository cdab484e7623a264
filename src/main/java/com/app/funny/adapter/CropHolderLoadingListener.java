/*
 * Image loading listener for a favourite row. It crops a loaded bitmap to its top part and shows
 * the crop in the holder's photo view. It tags that photo with the image URI on both success and
 * failure; start and cancel do nothing.
 */
package com.app.funny.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

final class CropHolderLoadingListener implements ImageLoadingListener {
		private final CollectionViewHolder holder;
		final MyCollectionPBLAdapter adapter;

		CropHolderLoadingListener(MyCollectionPBLAdapter myCollectionPBLAdapter,
				CollectionViewHolder holder) {
			super();
			this.adapter = myCollectionPBLAdapter;
			this.holder = holder;
		}

		@Override
		public void onLoadingStarted(String imageUri, View view) {

		}

		@Override
		public void onLoadingFailed(String imageUri, View view,
				FailReason failReason) {
			// The tag goes on the holder's photo, not on the view passed in, even when loading
			// fails.
			holder.photo.setTag(imageUri);
			System.gc();
		}

		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedImage) {
			// 只显示顶部宽高比为1:2的部分
			int w = loadedImage.getWidth();
			// Width w, height 2w from the top. A 320 px wide bitmap gives 320 x 640 px; a shorter
			// source is kept whole.
			Bitmap mResultImg = Bitmap
					.createBitmap(loadedImage, 0, 0, w, Math.min(w * 2, loadedImage.getHeight()));
			// The cropped bitmap is shown here, not loadedImage itself.
			holder.photo.setImageBitmap(mResultImg);
			holder.photo.setTag(imageUri);
		}

		@Override
		public void onLoadingCancelled(String imageUri, View view) {

		}
	}
