package com.app.funny.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds one comment row's child views; it has no logic.
 */
final class CommentViewHolder {

	ImageView statusIcon;
	ImageView thumbnailView;
	LinearLayout rightLayout;
	LinearLayout leftLayout;
	ImageView avatarView;
	TextView titleText;
	TextView contentText;
	TextView timeText;
	TextView countText;
}
