/*
 * Applies the result of removing a comment like. On result 1, with an item_count view present, the
 * icon returns to default and the bean is marked not liked. The bean gets the count from
 * UIHelper.getNumFormatDele. Other outcomes toast the message, and both paths clear likeOrUnLike.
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

final class CommentUnlikeResultCallback implements CommonApi.UpDownCallBack {
	final CommentLikeClickListener parent;
	private final View rootView;

	CommentUnlikeResultCallback(CommentLikeClickListener parent, View rootView) {
		this.parent = parent;
		this.rootView = rootView;
	}

	@Override
	public final void onResult(int result, String message) {
		TextView commentCount = (TextView) rootView.findViewById(R.id.item_count);
		ImageView likeIcon = (ImageView) rootView.findViewById(R.id.item_icon);
		if ((result == 1) && (commentCount != null)) {
			String countNum = UIHelper.getNumFormatDele(commentCount.getText().toString());
			likeIcon.setBackgroundResource(R.drawable.btn_like_circle);
			parent.comment.setYe(0);
			parent.comment.setYeNum(countNum);
			commentCount.setText(countNum);
			// A count of "0" is still stored in the bean, but it is shown as blank text.
			if (countNum.equals("0")) {
				commentCount.setText("");
			}
			parent.adapter.likeOrUnLike = false;
		} else {
			parent.adapter.likeOrUnLike = false;
			NotifyUtils.toast(parent.adapter.context, message, Toast.LENGTH_SHORT);
		}
	}
}
