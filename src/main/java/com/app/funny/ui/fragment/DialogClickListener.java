/*
 * On a click, dismisses DiaoBaoLeFragment's dialog. When a callback was given, it runs that
 * callback 300 ms later on the fragment's handler through DialogCallbackRunnable; a null callback
 * only closes the dialog.
 */
package com.app.funny.ui.fragment;

import android.view.View;

import com.app.funny.ui.DialogHelp.DialogCallBack;

final class DialogClickListener implements View.OnClickListener {

	final DiaoBaoLeFragment fragment;
	private final DialogCallBack callback;

	DialogClickListener(DiaoBaoLeFragment fragment, DialogCallBack callback) {
		this.fragment = fragment;
		this.callback = callback;
	}

	public final void onClick(View view) {
		fragment.dialogBuilder.dismiss();
		if (callback != null) {
			fragment.handler.postDelayed(new DialogCallbackRunnable(this, callback), 300);
		}
	}
}
