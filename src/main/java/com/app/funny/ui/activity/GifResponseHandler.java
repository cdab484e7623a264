/*
 * Shows a downloaded GIF in ImageActivity: the bytes are kept on the activity, decoded to a
 * GifDrawable for detailGif, then made zoomable by a PhotoViewAttacher using
 * ImageDoubleTapListener2.
 */
package com.app.funny.ui.activity;

import com.loopj.android.http.BinaryHttpResponseHandler;

import org.apache.http.Header;

import pl.droidsonroids.gif.GifDrawable;

import uk.co.senab.photoview.PhotoViewAttacher;

final class GifResponseHandler extends BinaryHttpResponseHandler {
	final ImageActivity activity;
	
	GifResponseHandler(ImageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {
	}
	
	@Override
	public final void onSuccess(int statusCode, Header[] headers,
			byte[] responseBody) {
		// gifBytes is stored before decoding, so it keeps the bytes even when a later step throws
		// and the rest is skipped.
		try {
			activity.gifBytes = responseBody;
			GifDrawable gifDrawable = new GifDrawable(responseBody);
			activity.detailGif.setImageDrawable(gifDrawable);
			activity.attacher = new PhotoViewAttacher(activity.detailGif);
			activity.attacher.setOnDoubleTapListener(new ImageDoubleTapListener2(this));
			activity.attacher.update();
		} catch (Exception e) {
		}
	}
}
