/*
 * Plain holder for the views of one works item, including its root view and footer layout; it has
 * no methods.
 */
package com.app.funny.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.funny.widget.MyTextView;

final class WorksViewHolder {
	LinearLayout yeLayout, noLayout;
	ImageView deleteIcon;
	MyTextView userName;
	TextView content;
	ImageView image, gifIcon;

	TextView noCount, yeCount;
	
	View itemView;
	LinearLayout footerLayout;
	
}
