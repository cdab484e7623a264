/*
 * Result callback for giving the shown work a no vote. On status 1 it reformats the no count with
 * getNumFormat and the yes count with getNumFormatDele, sets both flags and backgrounds, and syncs
 * with code "104". On status 0 it only toasts the server's message.
 */
package com.app.funny.ui.fragment;

import android.widget.Toast;

import com.app.funny.R;
import com.app.funny.common.CommonApi;
import com.app.funny.common.NotifyUtils;
import com.app.funny.ui.DataHelp;
import com.app.funny.ui.UIHelper;

// 作品踩回调
final class WorkUpDownCallback implements CommonApi.UpDownCallBack {

	final FunnyDetailFragment fragment;

	WorkUpDownCallback(FunnyDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResult(int status, String message) {
		// likeOrUnLike is cleared on both handled statuses; any other status leaves it set.
		if (status == 0) {
			fragment.likeOrUnLike = false;
			NotifyUtils.toast(fragment.context, message, Toast.LENGTH_SHORT);
		} else if (status == 1) {
			String noNum = UIHelper.getNumFormat(fragment.work.getNoNum()
					.toString());
			fragment.noTV.setText(noNum);
			fragment.work.setNoNum(noNum);
			fragment.work.setNo(1);
			fragment.noTV.setBackgroundResource(R.drawable.funny_detail_no_pre);
			String yesNum = UIHelper.getNumFormatDele(fragment.work.getYeNum()
					.toString());
			fragment.yesTV.setText(yesNum);
			fragment.work.setYeNum(yesNum);
			fragment.work.setYe(0);
			fragment.yesTV
					.setBackgroundResource(R.drawable.funny_detail_yes_nor);
			DataHelp.syncData(fragment.work.getWorksId(), "104", fragment.from);
			fragment.likeOrUnLike = false;
		}
	}
}
