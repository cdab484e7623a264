/*
 * Handles the server's reply to a favorite delete sent through DeleteFavoriteDialogCallback,
 * reaching the list, position and context through that callback's owner chain. Only the code "000"
 * removes the row from MyCollectionActivity's works list. Any non-null reply then shows its
 * message.
 */
package com.app.funny.adapter;

import android.content.Context;

import com.app.funny.bean.MyComment;
import com.app.funny.common.FastJsonHttpResponseHandler;
import com.app.funny.ui.DialogHelp;
import com.app.funny.ui.activity.MyCollectionActivity;

import org.apache.http.Header;

final class CollectionDeleteHandler extends FastJsonHttpResponseHandler<MyComment> {

	final DeleteFavoriteDialogCallback owner;

	CollectionDeleteHandler(DeleteFavoriteDialogCallback deleteFavoriteDialogCallback, Context context,
			Class<MyComment> target) {
		super(context, target);
		this.owner = deleteFavoriteDialogCallback;
	}

	@Override
	public final void onSuccess(int statusCode, Header[] header, MyComment myComment) {
		// A null body ends the call with no list change and no dialog.
		if (myComment != null) {
			// The row is removed before showEmptyView and notifyDataSetChanged run, so both see
			// the shortened list.
			if (myComment.getCode().equals("000")) {
				((MyCollectionActivity) owner.owner.adapter.context).works.remove(owner.owner.position);
				((MyCollectionActivity) owner.owner.adapter.context).showEmptyView();
				owner.owner.adapter.notifyDataSetChanged();
			}
			DialogHelp.showSuccessDialog(owner.owner.adapter.context, myComment.getMessage());
		}
	}
}
