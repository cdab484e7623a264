/*
 * Toggles a like on one comment in DetailAdapter. The adapter's likeOrUnLike flag is a shared busy
 * lock: it is set before the request, and a callback clears it. Until then, taps only show a
 * toast.
 */
package com.app.funny.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.app.funny.bean.CommentBean;
import com.app.funny.common.CommonApi;
import com.app.funny.common.NotifyUtils;

final class CommentLikeClickListener implements View.OnClickListener {
	final DetailAdapter adapter;

	CommentBean comment;

	private int position;

	private String commentId = "";

	private String source;

	public CommentLikeClickListener(DetailAdapter adapter, int position, String source) {
		this.adapter = adapter;
		this.position = position;
		this.source = source;
		this.comment = adapter.getItem(position);
		// Item and id are captured once here; a null item leaves commentId empty, so taps send
		// nothing.
		if (adapter.getItem(position) != null) {
			this.commentId = adapter.getItem(position).getCommentId();
		}
	}
	
	@Override
	public final void onClick(View view) {
		if (adapter.likeOrUnLike) {
			NotifyUtils.toast(adapter.context, "请勿频繁操作", Toast.LENGTH_SHORT);
		} else {
			if (!TextUtils.isEmpty(commentId)) {
				adapter.likeOrUnLike = true;
				// An already liked comment sends "0" to CommentUnlikeResultCallback; otherwise "1"
				// goes to CommentLikeResultCallback.
				if (comment.getYe()) {
					CommonApi.updownApi(adapter.context, commentId, "2", "1", "0", new CommentUnlikeResultCallback(this, view));
				} else {
					CommonApi.updownApi(adapter.context, commentId, "2", "1", "1", new CommentLikeResultCallback(this, view));
				}
			}
		}
	}
	
}
