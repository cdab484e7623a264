package com.app.funny.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.funny.widget.MyTextView;

/**
 * Holds one works row's child views; it has no logic.
 */
final class WorksViewHolder {
	LinearLayout layoutTop, layoutBottom;
	ImageView thumbnail;
	MyTextView content;
	TextView title;
	ImageView avatar, icon;

	TextView  label, countText;
	
	View divider;
	LinearLayout footer;
	
}
