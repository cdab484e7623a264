/*
 * A SeekBar that ignores touch input: onTouchEvent always returns false, so touches neither drag
 * the thumb nor get consumed.
 */
package com.app.funny.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

public class MySeekBar extends SeekBar {
	public MySeekBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public MySeekBar(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.seekBarStyle);
	}
	
	public MySeekBar(Context context) {
		super(context);
	}

	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning false without calling super skips the SeekBar drag handling and reports the
		// event as unhandled to the parent.
		return false;
	}
}
