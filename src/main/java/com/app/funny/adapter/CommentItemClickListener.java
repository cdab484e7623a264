/*
 * Opens the detail screen for the work of the tapped comment. The row position is first stored in
 * the application's shared checkPosition field, and the literals "3" and "MyCommentsActivity" are
 * passed on.
 */
package com.app.funny.adapter;

import android.view.View;

import com.app.funny.MyApplication;
import com.app.funny.ui.UIHelper;

final class CommentItemClickListener implements View.OnClickListener {
	final MyCommentsAdapter adapter;

	private int position;

	public CommentItemClickListener(MyCommentsAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public final void onClick(View view) {
		MyApplication.getInstance().checkPosition = position;
		UIHelper.toFunnyDetailActivity(adapter.context, adapter.getItem(position).getWorksId(), 0, "3", "",
				"MyCommentsActivity");
	}
	
}
