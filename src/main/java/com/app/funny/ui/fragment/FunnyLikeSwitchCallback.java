/*
 * Handles an UpDownCallBack result for FunnyDetailFragment that changes both counts at once.
 * Result 0 toasts the message. Result 1 formats yeNum with getNumFormat and sets ye to 1 with the
 * pressed yes drawable, then formats noNum with getNumFormatDele and sets no to 0 with the normal
 * no drawable. It syncs with code "101". Both branches clear likeOrUnLike.
 */
package com.app.funny.ui.fragment;

import android.widget.Toast;

import com.app.funny.R;
import com.app.funny.common.CommonApi.UpDownCallBack;
import com.app.funny.common.NotifyUtils;
import com.app.funny.ui.DataHelp;
import com.app.funny.ui.UIHelper;

final class FunnyLikeSwitchCallback implements UpDownCallBack {

	final FunnyDetailFragment fragment;
	
	FunnyLikeSwitchCallback(FunnyDetailFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onResult(int result, String message) {
		if (result == 0) {
			fragment.likeOrUnLike = false;
			NotifyUtils.toast(fragment.context, message, Toast.LENGTH_SHORT);
		} else if (result == 1) {

			String numFormat = UIHelper.getNumFormat(fragment.work.getYeNum()
					.toString());
			fragment.yesTV.setText(numFormat);
			fragment.work.setYeNum(numFormat);
			fragment.work.setYe(1);
			fragment.yesTV.setBackgroundResource(R.drawable.judge_yes_press);

			// The no side is reset in the same call, so the screen and the work never show both
			// flags set after this result.
			String numFormatDele = UIHelper.getNumFormatDele(this.fragment.work
					.getNoNum().toString());
			fragment.noTV.setText(numFormatDele);
			fragment.work.setNoNum(numFormatDele);
			fragment.work.setNo(0);
			fragment.noTV.setBackgroundResource(R.drawable.judge_no_normal);

			DataHelp.syncData(fragment.work.getWorksId(),
					"101", fragment.from);

			fragment.likeOrUnLike = false;
		}
	}
}
