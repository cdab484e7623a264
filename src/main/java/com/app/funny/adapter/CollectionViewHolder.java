/*
 * Plain container for the widgets of one favourite row, including the ye, no and delete controls;
 * it has no methods and its fields start null.
 */
package com.app.funny.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.funny.widget.MyTextView;

final class CollectionViewHolder {
		LinearLayout yeLayout;
		View itemView;

		ImageView photo;
		LinearLayout footerLayout;
		TextView content;
		TextView noCount;
		MyTextView userName;
		LinearLayout noLayout;
		ImageView deleteIcon;
		TextView yeCount;
		ImageView gifIcon;
		ImageView yeIcon;
		ImageView noIcon;
	}
