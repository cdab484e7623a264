/*
 * Share dialog callback built by ShareTest.simpleShareTest; it holds that test and ignores the
 * reported share state.
 */
package com.app.funny.test;

import com.app.funny.common.ShareDialog.ShareDialogCallBack;

final class ShareStateCallback implements ShareDialogCallBack {

	final ShareTest shareTest;

	ShareStateCallback(ShareTest shareTest) {
		this.shareTest = shareTest;
	}

	// 分享后的状态
	@Override
	public void shareState(int state) {
	}
}
