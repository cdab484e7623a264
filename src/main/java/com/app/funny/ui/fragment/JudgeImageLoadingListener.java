/*
 * ImageLoader listener for JudgeFragment that switches between the image view and its loading
 * placeholder. A finished load shows the image, and a failed one keeps the placeholder with a
 * failure background. Start and cancel events change nothing.
 */
package com.app.funny.ui.fragment;

import android.graphics.Bitmap;
import android.view.View;

import com.app.funny.R;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

final class JudgeImageLoadingListener implements ImageLoadingListener {
	final JudgeFragment judgeFragment;

	JudgeImageLoadingListener(JudgeFragment judgeFragment){
		this.judgeFragment = judgeFragment;
	}
	
	@Override
	public void onLoadingStarted(String imageUri, View view) {
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		judgeFragment.iv.setVisibility(View.GONE);
		judgeFragment.loadingIV.setVisibility(View.VISIBLE);
		judgeFragment.loadingIV
				.setBackgroundResource(R.drawable.bg_loading_fail);
		// Asks the VM for a garbage collection after a failed load; the call is only a hint and
		// may be ignored.
		System.gc();
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		judgeFragment.iv.setVisibility(View.VISIBLE);
		judgeFragment.loadingIV.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
	}
}
