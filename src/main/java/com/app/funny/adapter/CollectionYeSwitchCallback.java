/*
 * Handles the reply to a ye request sent while the item's no flag was set. On success (state 1)
 * the ye side gets the getNumFormat count, flag 1, the ye_yes colour and the set icon. The no side
 * then gets the getNumFormatDele count, flag 0 and the unset styling. A failure only releases the
 * lock and shows the server message.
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

final class CollectionYeSwitchCallback implements CommonApi.UpDownCallBack {
		private final View view;
		final CollectionYeVoteClickListener owner;

		CollectionYeSwitchCallback(CollectionYeVoteClickListener collectionYeVoteClickListener, View view) {
			this.owner = collectionYeVoteClickListener;
			this.view = view;
		}

		@Override
		public void onResult(int state, String msg) {
			TextView ye_num = (TextView) view.findViewById(R.id.xx_ye_num);
			ImageView ye_icon = (ImageView) view
					.findViewById(R.id.xx_ye_icon);

			// These no widgets are searched in the row view stored by the listener, not in the
			// clicked ye view.
			TextView no_num = (TextView) owner.itemView.findViewById(R.id.xx_no_num);
			ImageView no_icon = (ImageView) owner.itemView.findViewById(R.id.xx_no_icon);
			if (state == 1) {
				// 成功
				String ye_numStr = UIHelper.getNumFormat(owner.work.getYeNum().toString());

				ye_num.setText(ye_numStr);
				owner.work.setYeNum(ye_numStr);
				owner.work.setYe(1);
				ye_num.setTextColor(owner.adapter.context.getResources().getColor(
						R.color.ye_yes));
				ye_icon.setBackgroundResource(R.drawable.ic_ye_yes2);

				// 取消踩
				String no_numStr = UIHelper.getNumFormatDele(owner.work.getNoNum().toString());
				no_num.setText(no_numStr);
				owner.work.setNoNum(no_numStr);
				owner.work.setNo(0);
				no_num.setTextColor(owner.adapter.context.getResources().getColor(
						R.color.no_yes));
				no_icon.setBackgroundResource(R.drawable.ic_no_no2);

				owner.adapter.likeOrUnLike = false;
			} else {
				owner.adapter.likeOrUnLike = false;
				NotifyUtils.toast(owner.adapter.context, msg, Toast.LENGTH_SHORT);
			}
		}
	}
