/*
 * Applies a dislike result from DiaoBaoLeLikeClickListener to the tapped view and its HomeWork
 * item. On result 1, the count, stored dislike state, text color and icon change; otherwise the
 * message is toasted. Both paths clear the adapter's likeOrUnLike flag, which the listener set
 * before sending.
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

final class DiaoBaoLeDislikeResultCallback implements
		CommonApi.UpDownCallBack {
    final DiaoBaoLeLikeClickListener parent;
    private final View rootView;

    DiaoBaoLeDislikeResultCallback(DiaoBaoLeLikeClickListener parent,
			View rootView) {
		this.parent = parent;
		this.rootView = rootView;
	}

	@Override
	public final void onResult(int result, String message) {
		// The lookups assume the clicked view contains fg_diaobaole_tv_no and fg_diaobaole_iv_no;
		// neither is null-checked.
		TextView countText = (TextView) this.rootView
				.findViewById(R.id.fg_diaobaole_tv_no);
		ImageView icon = (ImageView) this.rootView
				.findViewById(R.id.fg_diaobaole_iv_no);
		if (result == 1) {
			// Unlike the comment callbacks, the number comes from the item's stored noNum, not the
			// screen text, and is written back to both.
			String dislikeNum = UIHelper.getNumFormat(this.parent.item.getNoNum()
					.toString());
			countText.setText(dislikeNum);
			this.parent.item.setNoNum(dislikeNum);
			this.parent.item.setNo(1);
			countText.setTextColor(this.parent.adapter.context.getResources()
					.getColor(R.color.myPinKe));
			icon.setBackgroundResource(R.drawable.ic_dislike_ed_hover);
			this.parent.adapter.likeOrUnLike = false;
		} else {
			this.parent.adapter.likeOrUnLike = false;
			NotifyUtils.toast(this.parent.adapter.context,
					message,Toast.LENGTH_SHORT);
		}
	}
}
