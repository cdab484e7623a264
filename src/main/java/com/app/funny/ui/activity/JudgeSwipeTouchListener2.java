/*
 * Detects a leftward swipe while JudgeActivity is on its last page, and then asks it to show more.
 */
package com.app.funny.ui.activity;

import android.view.MotionEvent;
import android.view.View;

final class JudgeSwipeTouchListener2 implements View.OnTouchListener {
	final JudgeActivity activity;

	JudgeSwipeTouchListener2(JudgeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
			// downX comes from the first MOVE of the gesture; e.g. downX 300 and an up at 250 give
			// disX 50, past the threshold of 5.
			activity.disX = activity.downX - event.getX();
			activity.move = false;
			if(activity.disX > 5 && activity.isLast){
				activity.showMorePage();
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (!activity.move) {
				activity.downX = event.getX();
				activity.move = true;
			}
			break;
		}
		return false;
	}
}
