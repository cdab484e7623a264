/*
 * Shows DialogHelp's showSelfNoClick dialog for the adapter's context on every click; it reads no
 * row data or position.
 */
package com.app.funny.adapter;

import android.view.View;

import com.app.funny.ui.DialogHelp;

final class SelfNoClickListener implements View.OnClickListener {
	final MyCommentsAdapter adapter;

	private SelfNoClickListener(MyCommentsAdapter adapter) {
		this.adapter = adapter;
	}

	SelfNoClickListener(MyCommentsAdapter adapter, byte flag) {
		this(adapter);
	}

	@Override
	public final void onClick(View view) {
		DialogHelp.showSelfNoClick(adapter.context);
	}
}
