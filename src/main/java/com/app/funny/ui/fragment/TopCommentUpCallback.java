/*
 * Result callback for liking the top comment. On status 1 it passes the count through
 * getNumFormat, marks the comment liked and uses the pressed background. On status 0 it toasts the
 * server's message.
 */
package com.app.funny.ui.fragment;

import android.widget.Toast;

import com.app.funny.R;
import com.app.funny.common.CommonApi;
import com.app.funny.common.NotifyUtils;
import com.app.funny.ui.UIHelper;

// 最热评论点赞回调
final class TopCommentUpCallback implements CommonApi.UpDownCallBack {
	final FunnyDetailFragment fragment;

	TopCommentUpCallback(FunnyDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResult(int status, String message) {
		if (status == 0) {
			fragment.ubLike = false;
			NotifyUtils.toast(fragment.context, message, Toast.LENGTH_SHORT);
		} else if (status == 1) {
			// The formatted count goes to both the label and the model, so the two stay in step.
			String yesNum = UIHelper.getNumFormat(fragment.work.getTopComment().getYeNum());
			fragment.nbLikeTV.setText(yesNum);
			fragment.work.getTopComment().setYeNum(yesNum);
			fragment.work.getTopComment().setYe(1);
			fragment.nbLikeTV.setBackgroundResource(R.drawable.hotcomment_yes_pre);
			fragment.ubLike = false;
		}
	}
}
