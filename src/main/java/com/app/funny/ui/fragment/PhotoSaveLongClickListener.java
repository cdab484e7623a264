/*
 * Long-press handler that saves the fragment's image and returns true, so the press is consumed
 * and no click follows.
 */
package com.app.funny.ui.fragment;

import android.view.View;

// 保存图片
final class PhotoSaveLongClickListener implements View.OnLongClickListener {
	final FunnyDetailFragment fragment;

	PhotoSaveLongClickListener(FunnyDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onLongClick(View v) {
		fragment.saveImage();
		return true;
	}
}
