/*
 * Plain holder pairing a row's linear layout with its image view.
 */
package com.app.funny.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

final class ImageLayoutViewHolder {
	
	LinearLayout layout;
	ImageView imageView;
	
}
