package com.app.funny.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.funny.widget.MyTextView;

/**
 * Field bag of view references for one row; it has no behaviour.
 */
final class HenHenViewHolder {
		View itemView;
		TextView dateText;
		MyTextView title, description;
		ImageView image;
		LinearLayout footerLayout;
		LinearLayout yeLayout;
		LinearLayout noLayout;
		ImageView avatar, yeIcon, noIcon;
		TextView  yeCount, noCount;
}
