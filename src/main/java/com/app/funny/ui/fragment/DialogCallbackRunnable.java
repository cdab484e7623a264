/*
 * When run, calls the wrapped dialog callback's onClick with 0, so that DialogClickListener can
 * post the call through a Handler.
 */
package com.app.funny.ui.fragment;

import com.app.funny.ui.DialogHelp.DialogCallBack;

final class DialogCallbackRunnable implements Runnable {

	final DialogClickListener listener;

	private final DialogCallBack callback;

	DialogCallbackRunnable(DialogClickListener listener, DialogCallBack callback) {
		this.listener = listener;
		this.callback = callback;
	}

	public final void run() {
		callback.onClick(0);
	}
}
