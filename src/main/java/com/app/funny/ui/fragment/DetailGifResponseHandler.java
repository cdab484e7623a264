/*
 * Shows a GIF for MyWorkDetailFragment by downloading its bytes and decoding them into a
 * GifDrawable in the fragment's detailGif view, reading and changing the fragment's
 * package-private views and fields directly. A failed request and bytes that GifDrawable rejects
 * are handled the same way: the URL is loaded again as a still image into detailIV through
 * ImageLoader. The fragment's imageLoadingListener then switches from the loading view to the
 * image, or to the error drawable, when that load ends.
 */
package com.app.funny.ui.fragment;

import android.view.View;

import com.app.funny.MyApplication;
import com.app.funny.ui.UIHelper;
import com.loopj.android.http.BinaryHttpResponseHandler;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;

import org.apache.http.Header;

import pl.droidsonroids.gif.GifDrawable;

final class DetailGifResponseHandler extends BinaryHttpResponseHandler {

	final MyWorkDetailFragment fragment;
	
	private final String imgUrl ;

	DetailGifResponseHandler(MyWorkDetailFragment fragment , String imgUrl) {
		this.fragment = fragment;
		this.imgUrl = imgUrl;
	}

	public final void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {
		// Until the listener reports back, only the loading view is visible.
		fragment.detailIV.setVisibility(View.GONE);
		fragment.loadingIV.setVisibility(View.VISIBLE);
		fragment.detailGif.setVisibility(View.GONE);
		ImageLoader.getInstance().displayImage(imgUrl , fragment.detailIV, MyApplication.getInstance().getImageOptions(), fragment.imageLoadingListener);
	}

	public final void onSuccess(int statusCode, Header[] headers,
			byte[] responseBody) {

		try {
			// The bytes are stored before decoding, so they stay on the fragment even if decoding
			// throws. DetailImageTouchListener passes them on when the image is tapped.
			fragment.gifBytes = responseBody;
			fragment.detailGif.setLayoutParams(UIHelper.getDetailLayoutParams(fragment.work.getAspectRatio()));
			GifDrawable gifFromStream = new GifDrawable(responseBody);
			fragment.detailGif.setImageDrawable(gifFromStream);
			fragment.detailGif.setVisibility(View.VISIBLE);
			fragment.loadingIV.setVisibility(View.GONE);
		} catch (IOException e) {
			// the bytes could not be decoded as a GIF, fall back to the image loader
			fragment.detailIV.setVisibility(View.GONE);
			fragment.loadingIV.setVisibility(View.VISIBLE);
			fragment.detailGif.setVisibility(View.GONE);
			ImageLoader.getInstance().displayImage(imgUrl , fragment.detailIV, MyApplication.getInstance().getImageOptions(), fragment.imageLoadingListener);
		}
	}

}
