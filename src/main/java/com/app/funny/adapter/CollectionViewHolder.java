package com.app.funny.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.funny.widget.MyTextView;

/**
 * Field bag of view references for one collection row; it has no behaviour.
 */
final class CollectionViewHolder {
		LinearLayout bottomLayout;
		View divider;

		ImageView photo;
		LinearLayout footerLayout;
		TextView title;
		TextView dateText;
		MyTextView description;
		LinearLayout commentLayout;
		ImageView thumbnail;
		TextView commentCount;
		ImageView deleteIcon;
		ImageView yeIcon;
		ImageView noIcon;
	}
