/*
 * TextView counterpart of MyEditText: each constructor applies MyApplication's text typeface, and
 * nothing changes when no application instance exists.
 */
package com.app.funny.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.app.funny.MyApplication;

/**
 * 使用应用字体的TextView
 */
public class MyTextView extends TextView {

	public MyTextView(Context context) {
		super(context);
		init();
	}

	public MyTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public MyTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		if (MyApplication.getInstance() != null) {
			setTypeface(MyApplication.getInstance().getTextTypeFace());
		}
	}
}
