/*
 * Plain holder for the views of one comment row; it has no behavior of its own.
 */
package com.app.funny.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class CommentViewHolder {

	ImageView gifIcon;
	ImageView deleteIcon;
	LinearLayout rightLayout;
	LinearLayout leftLayout;
	ImageView image;
	TextView dateText;
	TextView contentText;
	TextView yeCount;
	TextView noCount;
}
