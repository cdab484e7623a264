/*
 * Handles an UpDownCallBack result for FunnyDetailFragment. Result 0 toasts the message. Result 1
 * writes the yes count from UIHelper.getNumFormatDele to yesTV and the work, sets the work's ye
 * flag to 0 with the normal drawable, and syncs with code "100". Both branches clear likeOrUnLike;
 * other values leave it untouched.
 */
package com.app.funny.ui.fragment;

import android.widget.Toast;

import com.app.funny.R;
import com.app.funny.common.CommonApi.UpDownCallBack;
import com.app.funny.common.NotifyUtils;
import com.app.funny.ui.DataHelp;
import com.app.funny.ui.UIHelper;

final class FunnyUnLikeCallback implements UpDownCallBack {

	final FunnyDetailFragment fragment; 
	
	FunnyUnLikeCallback(FunnyDetailFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onResult(int result, String message) {

		if (result == 0) {
			fragment.likeOrUnLike = false;
			NotifyUtils.toast(fragment.context, message, Toast.LENGTH_SHORT);
		} else if (result == 1) {

			String numFormat = UIHelper.getNumFormatDele(fragment.work.getYeNum()
					.toString());
			fragment.yesTV.setText(numFormat);

			// The work keeps the same string the view shows, so later callbacks start from it.
			fragment.work.setYeNum(numFormat);
			fragment.work.setYe(0);
			fragment.yesTV.setBackgroundResource(R.drawable.judge_yes_normal);

			DataHelp.syncData(fragment.work.getWorksId(),
					"100", fragment.from);
			
			fragment.likeOrUnLike = false;
		}
	}
}
