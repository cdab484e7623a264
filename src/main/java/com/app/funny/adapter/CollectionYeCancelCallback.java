/*
 * Handles the reply to a ye request sent while the item's ye flag was already set. On success
 * (state 1) it writes the getNumFormatDele result to the label and the work, sets the ye flag to 0
 * and restores the no_yes colour and the unset icon.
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

final class CollectionYeCancelCallback implements CommonApi.UpDownCallBack {
		private final View view;
		final CollectionYeVoteClickListener owner;

		CollectionYeCancelCallback(CollectionYeVoteClickListener collectionYeVoteClickListener,View view) {
			this.owner = collectionYeVoteClickListener;
			this.view = view;
		}

		@Override
		public void onResult(int state, String msg) {
			TextView ye_num = (TextView) view.findViewById(R.id.xx_ye_num);
			ImageView ye_icon = (ImageView) view
					.findViewById(R.id.xx_ye_icon);
			if (state == 1) {
				// 成功
				String ye_numStr = UIHelper.getNumFormatDele(owner.work.getYeNum().toString());

				ye_num.setText(ye_numStr);
				owner.work.setYeNum(ye_numStr);
				owner.work.setYe(0);
				ye_num.setTextColor(owner.adapter.context.getResources().getColor(
						R.color.no_yes));
				ye_icon.setBackgroundResource(R.drawable.ic_ye_no2);

				// Both branches clear likeOrUnLike, which the click listener set to true before
				// sending.
				owner.adapter.likeOrUnLike = false;
			} else {
				owner.adapter.likeOrUnLike = false;
				NotifyUtils.toast(owner.adapter.context, msg, Toast.LENGTH_SHORT);
			}
		}
	}
