/*
 * Applies a like result to the tapped comment view and its CommentBean. Success needs result 1 and
 * an item_count view; then the icon, the stored like state and the count are updated. Every path
 * clears the adapter's likeOrUnLike flag, so the next tap is accepted.
 */
package com.app.funny.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.funny.R;
import com.app.funny.common.CommonApi;
import com.app.funny.common.NotifyUtils;
import com.app.funny.ui.UIHelper;

final class CommentLikeResultCallback implements CommonApi.UpDownCallBack {
	final CommentLikeClickListener parent;
	private final View rootView;

	CommentLikeResultCallback(CommentLikeClickListener parent, View rootView) {
		this.parent = parent;
		this.rootView = rootView;
	}
	
	@Override
	public final void onResult(int result, String message) {
		TextView commentCount = (TextView) rootView.findViewById(R.id.item_count);
		ImageView likeIcon = (ImageView) rootView.findViewById(R.id.item_icon);
		if ((result == 1) && (commentCount != null)) {
			// The new count comes from UIHelper.getNumFormat applied to the text on screen, not to
			// the bean.
			String countNum = UIHelper.getNumFormat(commentCount.getText().toString());
			likeIcon.setBackgroundResource(R.drawable.ic_like_ed);
			parent.comment.setYe(1);
			parent.comment.setYeNum(countNum);
			commentCount.setText(countNum);
			parent.adapter.likeOrUnLike = false;
		} else {
			parent.adapter.likeOrUnLike = false;
			NotifyUtils.toast(parent.adapter.context, message, Toast.LENGTH_SHORT);
		}
	}
}
