/*
 * Caches one row's image view and text view for view recycling.
 */
package com.app.funny.adapter;

import android.widget.ImageView;

import com.app.funny.widget.MyTextView;

final class ImageTextHolder {
		ImageView image;
		MyTextView text;
}
