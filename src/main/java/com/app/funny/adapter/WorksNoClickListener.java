/*
 * Shows DialogHelp's showSelfNoClick dialog for the adapter's context on every click; it reads no
 * row data or position.
 */
package com.app.funny.adapter;

import android.view.View;

import com.app.funny.ui.DialogHelp;

final class WorksNoClickListener implements View.OnClickListener {
	final MyWorksPBLAdapter adapter;

	private WorksNoClickListener(MyWorksPBLAdapter adapter) {
		this.adapter = adapter;
	}

	WorksNoClickListener(MyWorksPBLAdapter adapter, byte flag) {
		this(adapter);
	}

	@Override
	public final void onClick(View view) {
		DialogHelp.showSelfNoClick(adapter.context);
	}
}
