/*
 * Downloads a GIF as raw bytes for the detail fragment and shows it in the GIF view. If the
 * download fails or the bytes cannot be decoded, it hides the GIF view, shows the loading
 * placeholder and loads the same URL as a still image through ImageLoader. The fragment's
 * imageLoadingListener is attached to that still-image load.
 */
package com.app.funny.ui.fragment;

import android.view.View;

import com.app.funny.MyApplication;
import com.loopj.android.http.BinaryHttpResponseHandler;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.apache.http.Header;

import pl.droidsonroids.gif.GifDrawable;

// 加载gif文件的回调
final class GifLoadHandler extends BinaryHttpResponseHandler {

	final FunnyDetailFragment fragment;

	/**
	 * Kept so the still-image fallback can reuse the same address.
	 */
	private final String url;

	GifLoadHandler(FunnyDetailFragment fragment, String url) {
		this.fragment = fragment;
		this.url = url;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] binaryData,
			Throwable error) {
		fragment.detailIV.setVisibility(View.GONE);
		fragment.loadingIV.setVisibility(View.VISIBLE);
		fragment.detailGif.setVisibility(View.GONE);
		ImageLoader.getInstance().displayImage(url, fragment.detailIV,
				MyApplication.getInstance().getImageOptions(),
				fragment.imageLoadingListener);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
		try {
			// The bytes are stored before decoding, so gifBytes is set even when GifDrawable
			// throws.
			fragment.gifBytes = binaryData;
			GifDrawable gifFromBytes = new GifDrawable(binaryData);
			fragment.detailGif.setImageDrawable(gifFromBytes);
			fragment.loadingIV.setVisibility(View.GONE);
			fragment.detailGif.setVisibility(View.VISIBLE);
		} catch (Exception e) {
			fragment.detailIV.setVisibility(View.GONE);
			fragment.loadingIV.setVisibility(View.VISIBLE);
			fragment.detailGif.setVisibility(View.GONE);
			ImageLoader.getInstance().displayImage(url, fragment.detailIV,
					MyApplication.getInstance().getImageOptions(),
					fragment.imageLoadingListener);
		}
	}
}
