/*
 * Forwards every touch on a view to JudgeActivity's ViewPager and returns its result, also firing
 * the view's click on ACTION_UP.
 */
package com.app.funny.ui.activity;

import android.view.MotionEvent;
import android.view.View;

final class ViewPagerTouchListener implements View.OnTouchListener {
	final JudgeActivity activity;

	ViewPagerTouchListener(JudgeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
			v.performClick();
			
			break;
		}
		return activity.viewPager.dispatchTouchEvent(event);
	}
}
