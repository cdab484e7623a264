/*
 * Handles the reply to a first ye vote on an item with neither flag set. Success (state 1) stores
 * the getNumFormat count and flag 1 on the work and shows the set colour and icon; failure only
 * toasts msg.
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

final class HenHenYeVoteCallback implements CommonApi.UpDownCallBack {
		private final View view;
		final HenHenVoteClickListener owner;

		HenHenYeVoteCallback(HenHenVoteClickListener henHenVoteClickListener, View view) {
			this.owner = henHenVoteClickListener;
			this.view = view;
		}

		@Override
		public void onResult(int state, String msg) {
			// Looked up inside the clicked view passed in by the listener.
			TextView ye_num = (TextView) view.findViewById(R.id.xx_ye_num);
			ImageView ye_icon = (ImageView) view
					.findViewById(R.id.xx_ye_icon);
			if (state == 1) {
				// 成功
				String ye_numStr = UIHelper.getNumFormat(owner.work.getYeNum().toString());
				ye_num.setText(ye_numStr);
				ye_num.setTextColor(owner.adapter.context.getResources().getColor(
						R.color.ye_yes));
				owner.work.setYeNum(ye_numStr);
				owner.work.setYe(1);
				ye_icon.setBackgroundResource(R.drawable.ic_ye_yes2);

				// Released on both paths, so the listener accepts the next click.
				owner.adapter.likeOrUnLike = false;
			} else {
				owner.adapter.likeOrUnLike = false;
				NotifyUtils.toast(owner.adapter.context, msg, Toast.LENGTH_SHORT);
			}
		}
	}
