/*
 * Records the finger's y position on press and release over MyWorkDetailFragment's image area in
 * the fragment's fields. It opens the image screen for the work's URL when the difference lies
 * strictly between -5 and 5; for example, 100 down and 103 up gives 3.
 */
package com.app.funny.ui.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.app.funny.MyApplication;
import com.app.funny.ui.UIHelper;

final class DetailImageTouchListener implements View.OnTouchListener {

	final MyWorkDetailFragment fragment;

	DetailImageTouchListener(MyWorkDetailFragment fragment) {
		this.fragment = fragment;
	}

	public final boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			this.fragment.startY = event.getY();
			break;
		case MotionEvent.ACTION_UP:
			this.fragment.endY = event.getY();
			this.fragment.disY = (this.fragment.endY - this.fragment.startY);
			// a barely moved touch counts as a tap and opens the image
			if ((this.fragment.disY < 5) && (this.fragment.disY > -5)) {

				// gifBytes stays null until a GIF download succeeds.
				MyApplication.getInstance().gifBytes = this.fragment.gifBytes;

				UIHelper.toImageActivity(this.fragment.context, this.fragment.work.getImgUrl());
			}
			break;
		}
		return false;
	}
}
