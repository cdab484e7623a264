/*
 * Result callback for the top comment's down action. On status 1 it passes the count through
 * getNumFormatDele, clears the like state and resets the button background. On status 0 it toasts
 * the server's message.
 */
package com.app.funny.ui.fragment;

import android.widget.Toast;

import com.app.funny.R;
import com.app.funny.common.CommonApi;
import com.app.funny.common.NotifyUtils;
import com.app.funny.ui.UIHelper;

final class TopCommentDownCallback implements CommonApi.UpDownCallBack {

	final FunnyDetailFragment fragment;

	TopCommentDownCallback(FunnyDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResult(int status, String message) {
		// Both handled statuses reset ubLike; any other status leaves it set.
		if (status == 0) {
			fragment.ubLike = false;
			NotifyUtils.toast(fragment.context, message, Toast.LENGTH_SHORT);
		} else if (status == 1) {
			String noNum = UIHelper.getNumFormatDele(fragment.work.getTopComment().getYeNum());
			fragment.nbLikeTV.setText(noNum);
			fragment.work.getTopComment().setYeNum(noNum);
			fragment.work.getTopComment().setYe(0);
			fragment.nbLikeTV.setBackgroundResource(R.drawable.hotcomment_no_nor);
			fragment.ubLike = false;
		}
	}
}
