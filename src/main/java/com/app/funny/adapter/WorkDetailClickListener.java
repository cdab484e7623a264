/*
 * Opens the my-work detail screen at the tapped position. It first stores the adapter's whole
 * works list in the application, because only the index is passed.
 */
package com.app.funny.adapter;

import android.view.View;

import com.app.funny.MyApplication;
import com.app.funny.ui.UIHelper;

final class WorkDetailClickListener implements View.OnClickListener {
	final MyWorksPBLAdapter adapter;

	private int position;
	
	public WorkDetailClickListener(MyWorksPBLAdapter adapter, int position) {
		this.adapter = adapter;
		this.position=position;
	}
	
	@Override
	public final void onClick(View view) {
		MyApplication.getInstance().setMyWorks(adapter.works);
		UIHelper.toMyWorkDetailActivity(adapter.context, position);
	}
}
