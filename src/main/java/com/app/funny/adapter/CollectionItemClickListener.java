/*
 * Opens the detail screen for a tapped favourite, first handing the adapter's whole works list to
 * the application singleton.
 */
package com.app.funny.adapter;

import android.view.View;

import com.app.funny.MyApplication;
import com.app.funny.ui.UIHelper;

final class CollectionItemClickListener implements View.OnClickListener {
		private int position;
		final MyCollectionPBLAdapter adapter;

		public CollectionItemClickListener(MyCollectionPBLAdapter myCollectionPBLAdapter, int position) {
			this.adapter = myCollectionPBLAdapter;
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// The whole list is shared here, and only the index travels with the navigation call
			// below.
			MyApplication.getInstance().setWorks(adapter.works);
			UIHelper.toFunnyDetailActivity(adapter.context, "",
					position, "", "", "MyCollectionActivity");
		}
	}
