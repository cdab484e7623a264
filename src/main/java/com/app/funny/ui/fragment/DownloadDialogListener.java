/*
 * Dialog callback that starts the detail image download when the dialog reports action 0; any
 * other action does nothing.
 */
package com.app.funny.ui.fragment;

import com.app.funny.ui.DialogHelp;

final class DownloadDialogListener implements DialogHelp.DialogCallBack {
	final FunnyDetailFragment fragment;

	DownloadDialogListener(FunnyDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(int action) {
		if (action == 0) {
			fragment.detailDownloadImage();
		}
	}
}
