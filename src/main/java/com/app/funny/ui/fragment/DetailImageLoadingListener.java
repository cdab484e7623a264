/*
 * Reacts to ImageLoader events for MyWorkDetailFragment's still image by switching visibility
 * between detailIV and the loading view loadingIV. Start and cancel events change nothing.
 */
package com.app.funny.ui.fragment;

import android.graphics.Bitmap;
import android.view.View;

import com.app.funny.R;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

final class DetailImageLoadingListener implements ImageLoadingListener {

	final MyWorkDetailFragment fragment;

	DetailImageLoadingListener(MyWorkDetailFragment fragment) {
		this.fragment = fragment;
	}

	public final void onLoadingCancelled(String imageUri, View view) {
	}

	public final void onLoadingComplete(String imageUri, View view,
			Bitmap loadedImage) {
		fragment.detailIV.setVisibility(View.VISIBLE);
		fragment.loadingIV.setVisibility(View.GONE);
	}

	public final void onLoadingFailed(String imageUri, View view,
			FailReason failReason) {
		fragment.detailIV.setVisibility(View.GONE);
		fragment.loadingIV.setVisibility(View.VISIBLE);
		// On failure the loading view stays visible and shows the error drawable in place of the
		// picture.
		fragment.loadingIV.setBackgroundResource(R.drawable.collection_error);
		// System.gc() only asks the runtime to collect, and the runtime may ignore it.
		System.gc();
	}

	public final void onLoadingStarted(String imageUri, View view) {

	}
}
