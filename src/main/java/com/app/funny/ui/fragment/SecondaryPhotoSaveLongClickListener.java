/*
 * Does the same as the other save listener, for a second view: it saves on long press and consumes
 * the event.
 */
package com.app.funny.ui.fragment;

import android.view.View;

final class SecondaryPhotoSaveLongClickListener implements
		View.OnLongClickListener {

	final FunnyDetailFragment fragment;

	SecondaryPhotoSaveLongClickListener(FunnyDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onLongClick(View v) {
		fragment.saveImage();
		return true;
	}
}
