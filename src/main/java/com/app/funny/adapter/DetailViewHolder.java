/*
 * Plain holder of view references for one detail-list row; it has no methods, and every field
 * starts null.
 */
package com.app.funny.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.funny.widget.CircleImageView;
import com.app.funny.widget.MyTextView;

final class DetailViewHolder {
	
	CircleImageView avatar;
	MyTextView nickname;
	TextView createTime,commentCount,likeCount;
	ImageView levelIcon, likeIcon;
	LinearLayout layoutLeft, layoutRight;
	View footer, divider;
	TextView countText;
}
