/*
 * Plain holder keeping one row's RelativeLayout reference; no behavior.
 */
package com.app.funny.adapter;

import android.widget.RelativeLayout;

final class RelativeLayoutHolder {
	
	RelativeLayout layout;
}
