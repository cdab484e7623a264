/*
 * Handles the reply to a fresh no vote on an item with neither flag set. On success (state 1) it
 * writes the getNumFormat result to the label and the work, sets the no flag to 1 and switches to
 * the ye_yes colour and the set icon.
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

final class CollectionNoVoteCallback implements CommonApi.UpDownCallBack {
		private final View view;
		final CollectionNoVoteClickListener owner;

		CollectionNoVoteCallback(CollectionNoVoteClickListener collectionNoVoteClickListener, View view) {
			this.owner = collectionNoVoteClickListener;
			this.view = view;
		}

		@Override
		public void onResult(int state, String msg) {
			TextView no_num = (TextView) view.findViewById(R.id.xx_no_num);
			ImageView no_icon = (ImageView) view
					.findViewById(R.id.xx_no_icon);
			if (state == 1) {
				// 成功
				String no_numStr = UIHelper.getNumFormat(owner.work.getNoNum().toString());
				no_num.setText(no_numStr);
				owner.work.setNoNum(no_numStr);
				owner.work.setNo(1);
				no_num.setTextColor(owner.adapter.context.getResources().getColor(
						R.color.ye_yes));
				no_icon.setBackgroundResource(R.drawable.ic_no_yes2);

				owner.adapter.likeOrUnLike = false;
			} else {
				// Released on failure too; otherwise every later vote click would only show the
				// busy toast.
				owner.adapter.likeOrUnLike = false;
				NotifyUtils.toast(owner.adapter.context, msg, Toast.LENGTH_SHORT);
			}
		}
	}
