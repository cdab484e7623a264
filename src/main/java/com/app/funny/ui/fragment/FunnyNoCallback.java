/*
 * Handles an UpDownCallBack result for FunnyDetailFragment. Result 0 toasts the message. Result 1
 * writes the no count from UIHelper.getNumFormat to noTV and the work, sets the work's no flag to
 * 1 with the pressed drawable, and syncs with code "105". Both branches clear likeOrUnLike; any
 * other result leaves it as it was.
 */
package com.app.funny.ui.fragment;

import android.widget.Toast;

import com.app.funny.R;
import com.app.funny.common.CommonApi.UpDownCallBack;
import com.app.funny.common.NotifyUtils;
import com.app.funny.ui.DataHelp;
import com.app.funny.ui.UIHelper;

final class FunnyNoCallback implements UpDownCallBack {

	final FunnyDetailFragment fragment;
	FunnyNoCallback(FunnyDetailFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onResult(int result, String message) {

		if (result == 0) {
			fragment.likeOrUnLike = false;
			NotifyUtils.toast(fragment.context, message, Toast.LENGTH_SHORT);
		} else if (result == 1) {

			String numFormat = UIHelper.getNumFormat(fragment.work.getNoNum()
					.toString());
			fragment.noTV.setText(numFormat);
			// The view and the work receive the same string, so the next formatting starts from
			// it.
			fragment.work.setNoNum(numFormat);
			fragment.work.setNo(1);
			fragment.noTV.setBackgroundResource(R.drawable.judge_no_press);

			DataHelp.syncData(fragment.work.getWorksId(),
					"105", fragment.from);
			
			fragment.likeOrUnLike = false;
		}
	}

}
