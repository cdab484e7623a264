/*
 * A double tap toggles ImageActivity's zoom between 1.0 and 1.5 through its PhotoViewAttacher; a
 * confirmed single tap finishes the activity.
 */
package com.app.funny.ui.activity;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class ImageDoubleTapListener2 implements GestureDetector.OnDoubleTapListener {
	final GifResponseHandler handler;

	ImageDoubleTapListener2(GifResponseHandler handler) {
		this.handler = handler;
	}

	@Override
	public final boolean onDoubleTap(MotionEvent e) {
		// Exact == holds because 1.0 + 0.5 and 1.5 - 0.5 are exact in binary; any other scale
		// value leaves the zoom as it is.
		if(handler.activity.scale == 1.0){
			handler.activity.scale+=0.5;
			handler.activity.attacher.setScale(handler.activity.scale);
		}else if(handler.activity.scale == 1.5){
			handler.activity.scale-=0.5;
			handler.activity.attacher.setScale(handler.activity.scale);
		}
		return true;
	}

	@Override
	public final boolean onDoubleTapEvent(MotionEvent e) {
		return false;
	}
	@Override
	public final boolean onSingleTapConfirmed(MotionEvent e) {
		handler.activity.finish();
		return true;
	}
}
