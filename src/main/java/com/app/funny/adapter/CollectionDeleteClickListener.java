/*
 * Asks for confirmation before deleting the favourite at a stored list position.
 */
package com.app.funny.adapter;

import android.view.View;

import com.app.funny.ui.DialogHelp;

final class CollectionDeleteClickListener implements View.OnClickListener {
		/**
		 * Read by DeleteFavoriteDialogCallback only after the dialog is answered, not when the
		 * click happens.
		 */
		int position;
		final MyCollectionPBLAdapter adapter;

		public CollectionDeleteClickListener(MyCollectionPBLAdapter myCollectionPBLAdapter,int position) {
			this.adapter = myCollectionPBLAdapter;
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			DialogHelp.showAskDele(adapter.context, new DeleteFavoriteDialogCallback(this));
		}
	}
