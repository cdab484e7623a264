/*
 * Handles an UpDownCallBack result for FunnyDetailFragment. Result 0 shows the message as a toast.
 * Result 1 writes the count from UIHelper.getNumFormatDele to noTV and to the work, sets the
 * work's no flag to 0 with the normal drawable, and syncs with code "103". Both branches clear
 * likeOrUnLike; any other result leaves it unchanged.
 */
package com.app.funny.ui.fragment;

import android.widget.Toast;

import com.app.funny.R;
import com.app.funny.common.CommonApi.UpDownCallBack;
import com.app.funny.common.NotifyUtils;
import com.app.funny.ui.DataHelp;
import com.app.funny.ui.UIHelper;

final class FunnyCancelNoCallback implements UpDownCallBack {

	final FunnyDetailFragment fragment;
	FunnyCancelNoCallback(FunnyDetailFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onResult(int result, String message) {

		if (result == 0) {
			fragment.likeOrUnLike = false;
			NotifyUtils.toast(fragment.context, message, Toast.LENGTH_SHORT);
		} else if (result == 1) {

			String numFormatDele = UIHelper.getNumFormatDele(fragment.work
					.getNoNum().toString());
			// The same string goes to the view and to the work, so later callbacks format from the
			// updated count.
			fragment.noTV.setText(numFormatDele);
			fragment.work.setNoNum(numFormatDele);
			fragment.work.setNo(0);
			fragment.noTV.setBackgroundResource(R.drawable.judge_no_normal);

			DataHelp.syncData(fragment.work.getWorksId(),
					"103", fragment.from);
			
			fragment.likeOrUnLike = false;
		}
	}

}
