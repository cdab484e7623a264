/*
 * EditText that takes the application-wide text typeface from MyApplication in every constructor;
 * init skips this when MyApplication.getInstance() returns null, leaving the default typeface.
 */
package com.app.funny.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.app.funny.MyApplication;

/**
 * 使用应用字体的EditText
 */
public class MyEditText extends EditText {

	public MyEditText(Context context) {
		super(context);
		init();
	}

	public MyEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public MyEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		if (MyApplication.getInstance() != null) {
			setTypeface(MyApplication.getInstance().getTextTypeFace());
		}
	}
}
