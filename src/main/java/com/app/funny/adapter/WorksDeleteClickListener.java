/*
 * Asks for confirmation before deleting a work; WorksDeleteDialogCallback reads this adapter and
 * position when the user answers.
 */
package com.app.funny.adapter;

import android.view.View;

import com.app.funny.ui.DialogHelp;

final class WorksDeleteClickListener implements View.OnClickListener {
	final MyWorksPBLAdapter adapter;
	int position;

	public WorksDeleteClickListener(MyWorksPBLAdapter adapter,int position) {
		this.adapter = adapter;
		this.position=position;
	}
	
	@Override
	public final void onClick(View view) {
		DialogHelp.showAskDele(adapter.context, new WorksDeleteDialogCallback(this));
	}
}
