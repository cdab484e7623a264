/*
 * Turns a confirmed delete dialog into a GET request that deletes one comment, and hands the reply
 * to CommentDeleteHandler. The comment id comes from the adapter item at the listener's position,
 * and the uid comes from the application.
 */
package com.app.funny.adapter;

import android.text.TextUtils;

import com.app.funny.MyApplication;
import com.app.funny.R;
import com.app.funny.bean.MyComment;
import com.app.funny.common.JsonRequest;
import com.app.funny.ui.DialogHelp;

import java.text.MessageFormat;

final class CommentDeleteDialogCallback implements DialogHelp.DialogCallBack {
	final CommentDeleteClickListener parent;

	CommentDeleteDialogCallback(CommentDeleteClickListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(int which) {
		// Only CLICK_RIGHT sends the request; any other value does nothing.
		if (which == DialogHelp.CLICK_RIGHT) {
			String uid = MyApplication.getInstance().getUid();
			String commentId = "";
			// A missing item leaves commentId empty, so the check below skips the request.
			if (parent.adapter.getItem(parent.position) != null) {
				commentId = parent.adapter.getItem(parent.position).getCommentId();
			}
			if (!TextUtils.isEmpty(commentId) && !TextUtils.isEmpty(uid)) {
				MessageFormat messageFormat = new MessageFormat(
						parent.adapter.context.getString(R.string.api_commentDelete));
				// In the api_commentDelete pattern, {0} is the comment id and {1} the uid; the
				// works delete passes them in the opposite order.
				String url = messageFormat.format(new Object[] { commentId, uid });
				JsonRequest.get(parent.adapter.context, url, new CommentDeleteHandler(this,
						parent.adapter.context, MyComment.class));
			}
		}
	}
}
