/*
 * Click listener for a comment row's delete control. It opens a confirm dialog, and
 * CommentDeleteDialogCallback later reads this adapter and position.
 */
package com.app.funny.adapter;

import android.view.View;

import com.app.funny.ui.DialogHelp;

final class CommentDeleteClickListener implements View.OnClickListener {
	final MyCommentsAdapter adapter;
	int position;

	public CommentDeleteClickListener(MyCommentsAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public final void onClick(View view) {
		DialogHelp.showAskDele(adapter.context, new CommentDeleteDialogCallback(this));
	}
	
}
