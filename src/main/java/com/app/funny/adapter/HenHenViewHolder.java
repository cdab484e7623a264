/*
 * Plain container of widget references for one row, covering the title, image, content and the ye
 * and no controls; it has no methods.
 */
package com.app.funny.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.funny.widget.MyTextView;

final class HenHenViewHolder {
		View itemView;
		TextView noCount;
		MyTextView title, homeMark;
		ImageView image;
		LinearLayout footerLayout;
		LinearLayout yeLayout;
		LinearLayout noLayout;
		ImageView gifIcon, yeIcon, noIcon;
		TextView  content, yeCount;
}
