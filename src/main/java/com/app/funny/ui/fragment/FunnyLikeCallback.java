/*
 * Handles an UpDownCallBack result for FunnyDetailFragment. Result 0 toasts the message. Result 1
 * writes the yes count from UIHelper.getNumFormat to yesTV and the work, sets the work's ye flag
 * to 1 with the pressed drawable, and syncs with code "102". Both branches clear likeOrUnLike;
 * other values leave it unchanged.
 */
package com.app.funny.ui.fragment;

import android.widget.Toast;

import com.app.funny.R;
import com.app.funny.common.CommonApi.UpDownCallBack;
import com.app.funny.common.NotifyUtils;
import com.app.funny.ui.DataHelp;
import com.app.funny.ui.UIHelper;

final class FunnyLikeCallback implements UpDownCallBack {

	final FunnyDetailFragment fragment; 
	FunnyLikeCallback(FunnyDetailFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onResult(int result, String message) {

		if (result == 0) {
			fragment.likeOrUnLike = false;
			NotifyUtils.toast(this.fragment.context, message, Toast.LENGTH_SHORT);
		} else if (result == 1) {

			String numFormat = UIHelper.getNumFormat(this.fragment.work.getYeNum().toString());
			this.fragment.yesTV.setText(numFormat);
			
			// Storing the text shown in the view keeps the work's count in step with the screen
			// for the next callback.
			this.fragment.work.setYeNum(numFormat);
			this.fragment.work.setYe(1);
			this.fragment.yesTV.setBackgroundResource(R.drawable.judge_yes_press);

			DataHelp.syncData(this.fragment.work.getWorksId(),
					"102", this.fragment.from);
			
			fragment.likeOrUnLike = false;
		}
	}

}
