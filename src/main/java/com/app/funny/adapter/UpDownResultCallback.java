/*
 * Applies a vote call's result to one row. On success it lowers the stored down count and resets
 * the down flag, color and icon; otherwise it shows the returned message as a toast.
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

/**
 * 取消“踩”的结果回调
 * 
 */
final class UpDownResultCallback implements CommonApi.UpDownCallBack {
	final HenHenXiaoVoteClickListener owner;
		/**
		 * This view must contain views with the ids xx_no_num and xx_no_icon, since onResult looks
		 * both up in it.
		 */
		private final View itemView;

		UpDownResultCallback(HenHenXiaoVoteClickListener owner, View itemView) {
			this.owner = owner;
			this.itemView = itemView;
		}

		public final void onResult(int result, String msg) {
			TextView countText = (TextView) itemView.findViewById(R.id.xx_no_num);
			ImageView icon = (ImageView) itemView.findViewById(R.id.xx_no_icon);
			// Only result 1 counts as success. In both branches the owner adapter's likeOrUnLike
			// ends up false.
			if (result == 1) {
				// The new count comes from UIHelper.getNumFormatDele applied to the current no
				// count and is written to both the view and the work.
				String content= UIHelper.getNumFormatDele(owner.work.getNoNum().toString() );
				countText.setText(content);
				owner.work.setNoNum(content);
				owner.work.setNo(0);
				countText.setTextColor(owner.adapter.context.getResources().getColor(R.color.darkgray));
				icon.setBackgroundResource(R.drawable.feed_comment_down_n);
				owner.adapter.likeOrUnLike =false;
			} else {
				owner.adapter.likeOrUnLike = false;
				NotifyUtils.toast(owner.adapter.context, msg,Toast.LENGTH_SHORT);
			}
		}
}
