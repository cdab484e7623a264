/*
 * Sends a dislike-related request for one DiaoBaoLe work and picks the callback from the item's
 * current state. The adapter's likeOrUnLike flag blocks further taps until a callback clears it;
 * meanwhile taps only toast.
 */
package com.app.funny.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.app.funny.bean.HomeWork;
import com.app.funny.common.CommonApi;
import com.app.funny.common.NotifyUtils;

final class DiaoBaoLeLikeClickListener implements View.OnClickListener {
	final DiaoBaoLePBLAdapter adapter;

	HomeWork item;

	private int position;

	private String worksId = "";

    View rootView = null;

	public DiaoBaoLeLikeClickListener(DiaoBaoLePBLAdapter adapter, int position,
			View rootView) {
		this.adapter = adapter;
		this.position = position;
        this.rootView = rootView;
		this.item = adapter.getItem(position);
		if (adapter.getItem(position) != null) {
			this.worksId = adapter.getItem(position).getWorksId();
		}
	}
	
	@Override
	public final void onClick(View view) {
		if (adapter.likeOrUnLike) {
			NotifyUtils.toast(adapter.context, "请勿频繁操作", Toast.LENGTH_SHORT);
		} else {
			if (!TextUtils.isEmpty(worksId)) {
				adapter.likeOrUnLike = true;
				// Order matters. An existing dislike sends "0" to cancel it, an existing like
				// sends "2" via NoFromYeCallback, and a neutral item sends "1". State is read from
				// the item captured at construction.
				if (item.getNo()) {
					CommonApi.updownApi(adapter.context, worksId, "1", "0", "0", new NoCancelCallback(this, view));
				} else if (item.getYe()) {
					CommonApi.updownApi(adapter.context, worksId, "1", "0", "2", new NoFromYeCallback(this, view));
				} else {
					CommonApi.updownApi(adapter.context, worksId, "1", "0", "1", new DiaoBaoLeDislikeResultCallback(this,
							view));
				}
			}
		}
	}
}
