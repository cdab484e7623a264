/*
 * Handles the reply to a no request sent while the item's ye flag was set, for a
 * HenHenXiaoVoteClickListener owner. On success (state 1) the no side takes the getNumFormat
 * count, flag 1 and the set colour and icon. The ye side takes the getNumFormatDele count, flag 0
 * and the unset styling. Either branch clears the adapter's likeOrUnLike flag, and a failure also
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

final class HenHenNoSwitchCallback implements CommonApi.UpDownCallBack {
		private final View view;
		final HenHenXiaoVoteClickListener owner;

		HenHenNoSwitchCallback(HenHenXiaoVoteClickListener henHenXiaoVoteClickListener, View view) {
			this.owner = henHenXiaoVoteClickListener;
			this.view = view;
		}

		@Override
		public void onResult(int state, String msg) {
			TextView no_num = (TextView) view.findViewById(R.id.xx_no_num);
			ImageView no_icon = (ImageView) view
					.findViewById(R.id.xx_no_icon);

			// The ye widgets are searched in the owner's row view rather than in the clicked view.
			TextView ye_num = (TextView) owner.itemView.findViewById(R.id.xx_ye_num);
			ImageView ye_icon = (ImageView) owner.itemView.findViewById(R.id.xx_ye_icon);
			
			if (state == 1) {
				// 成功
				String no_numStr = UIHelper.getNumFormat(owner.work.getNoNum().toString());

				no_num.setText(no_numStr);
				owner.work.setNoNum(no_numStr);
				owner.work.setNo(1);
				no_num.setTextColor(owner.adapter.context.getResources().getColor(
						R.color.ye_yes));
				no_icon.setBackgroundResource(R.drawable.ic_no_yes2);
				
				// 取消赞
				String ye_numStr = UIHelper.getNumFormatDele(owner.work.getYeNum().toString());
				ye_num.setText(ye_numStr);
				owner.work.setYeNum(ye_numStr);
				owner.work.setYe(0);
				ye_num.setTextColor(owner.adapter.context.getResources().getColor(
						R.color.no_yes));
				ye_icon.setBackgroundResource(R.drawable.ic_ye_no2);

				owner.adapter.likeOrUnLike = false;
			} else {
				owner.adapter.likeOrUnLike = false;
				NotifyUtils.toast(owner.adapter.context, msg, Toast.LENGTH_SHORT);
			}
		}
	}
