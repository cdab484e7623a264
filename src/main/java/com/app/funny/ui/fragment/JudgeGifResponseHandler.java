/*
 * Downloads a GIF for JudgeFragment and shows its bytes in the fragment's gif view as a
 * GifDrawable. A failed request and bytes that GifDrawable rejects are handled alike: the URL is
 * loaded as a still image into iv through ImageLoader, and the fragment's imageLoadingListener
 * updates the views when that load ends.
 */
package com.app.funny.ui.fragment;

import android.view.View;

import com.app.funny.MyApplication;
import com.loopj.android.http.BinaryHttpResponseHandler;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;

import org.apache.http.Header;

import pl.droidsonroids.gif.GifDrawable;

final class JudgeGifResponseHandler extends BinaryHttpResponseHandler {

	final JudgeFragment fragment;
	
	private final String imgUrl;

	JudgeGifResponseHandler(JudgeFragment fragment, String imgUrl) {
		this.fragment = fragment;
		this.imgUrl = imgUrl;
	}

	public final void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {
		// iv and gif stay hidden with the loading view shown until the listener reacts to the
		// still-image load.
		fragment.iv.setVisibility(View.GONE);
		fragment.gif.setVisibility(View.GONE);
		fragment.loadingIV.setVisibility(View.VISIBLE);
		
		ImageLoader.getInstance().displayImage(imgUrl , fragment.iv, MyApplication.getInstance().getImageOptions(), fragment.imageLoadingListener);
	}

	public final void onSuccess(int statusCode, Header[] headers,
			byte[] responseBody) {

		try {
			// The views are switched before decoding, so when the constructor throws, the catch
			// block has to put the loading view back, and it does.
			fragment.loadingIV.setVisibility(View.GONE);
			fragment.gif.setVisibility(View.VISIBLE);
			GifDrawable gifFromStream = new GifDrawable(responseBody);
			fragment.gif.setImageDrawable(gifFromStream);
		} catch (IOException e) {

			// the bytes could not be decoded as a GIF, fall back to the image loader
			fragment.iv.setVisibility(View.GONE);
			fragment.gif.setVisibility(View.GONE);
			fragment.loadingIV.setVisibility(View.VISIBLE);
			
			ImageLoader.getInstance().displayImage(imgUrl , fragment.iv, MyApplication.getInstance().getImageOptions(), fragment.imageLoadingListener);
		}
	}

}
