/*
 * Opens the add-comment screen for the adapter's worksId, read at click time, not at construction.
 */
package com.app.funny.adapter;

import android.view.View;

import com.app.funny.ui.UIHelper;

final class DetailAddCommentClickListener implements View.OnClickListener {
	final DetailAdapter adapter;

	DetailAddCommentClickListener(DetailAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public final void onClick(View view) {
		UIHelper.toAddCommentActivity(adapter.context, adapter.worksId);
	}
	
}
