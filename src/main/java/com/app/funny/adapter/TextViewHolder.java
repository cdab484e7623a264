/*
 * Plain holder for a single MyTextView reference of one row.
 */
package com.app.funny.adapter;

import com.app.funny.widget.MyTextView;

final class TextViewHolder {
	MyTextView textView;
	
}
