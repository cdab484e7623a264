/*
 * Applies the server's reply to a comment delete. On code "000" it drops the entry at the stored
 * position from MyCommentsActivity's comments list, updates the empty view and refreshes the
 * adapter. Any non-null reply then shows its message in a dialog.
 */
package com.app.funny.adapter;

import android.content.Context;

import com.app.funny.bean.MyComment;
import com.app.funny.common.FastJsonHttpResponseHandler;
import com.app.funny.ui.DialogHelp;
import com.app.funny.ui.activity.MyCommentsActivity;

import org.apache.http.Header;

final class CommentDeleteHandler extends FastJsonHttpResponseHandler<MyComment> {

		final CommentDeleteDialogCallback parent;

		CommentDeleteHandler(CommentDeleteDialogCallback parent, Context context, Class<MyComment> target) {
			super(context, target);
			this.parent = parent;
		}
		
		@Override
		public final void onSuccess(int statusCode, Header[] header, MyComment myComment) {
			if (myComment != null) {
				if (myComment.getCode().equals("000")) {
					((MyCommentsActivity) parent.parent.adapter.context).comments.remove(parent.parent.position);
					((MyCommentsActivity) parent.parent.adapter.context).showEmptyView();
					parent.parent.adapter.notifyDataSetChanged();
				}
				DialogHelp.showSuccessDialog(parent.parent.adapter.context, myComment.getMessage());
			}
		}
	}
