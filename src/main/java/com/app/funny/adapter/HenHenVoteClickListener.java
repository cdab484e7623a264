/*
 * Starts a ye vote for one item of a HenHenXiaoPBLAdapter. The adapter's likeOrUnLike flag blocks
 * repeat clicks until a callback clears it. The item's current flags choose which request is sent
 * and which callback handles it.
 */
package com.app.funny.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.app.funny.bean.HomeWork;
import com.app.funny.common.CommonApi;
import com.app.funny.common.NotifyUtils;

final class HenHenVoteClickListener implements View.OnClickListener {
		private int position;
		private String worksId = "";
		View itemView = null;
		HomeWork work;
		final HenHenXiaoPBLAdapter adapter;

		public HenHenVoteClickListener(HenHenXiaoPBLAdapter henHenXiaoPBLAdapter, int position, View view) {
			this.adapter = henHenXiaoPBLAdapter;
			this.position = position;
			this.itemView = view;
			// work is a HomeWork kept by reference, and the callbacks write counts and flags back
			// into it.
			this.work = adapter.getItem(position);
			if (adapter.getItem(position) != null) {
				worksId = adapter.getItem(position).getWorksId();
			}
		}

		@Override
		public void onClick(View v) {
			// 请求未返回前禁止重复点击
			if (adapter.likeOrUnLike) {
				NotifyUtils.toast(adapter.context, "请勿频繁操作", Toast.LENGTH_SHORT);
			} else {
				// With an empty id nothing is sent and the flag stays clear.
				if (!TextUtils.isEmpty(worksId)) {
					adapter.likeOrUnLike = true;
					// 点赞取消
					if (work.getYe()) {
						CommonApi.updownApi(adapter.context, worksId + "", "1", "1", "0",
								new HenHenYeCancelCallback(this, v));
						// 踩过，切换为赞
					} else if (work.getNo()) {
						CommonApi.updownApi(adapter.context, worksId + "", "1", "1", "2",
								new HenHenYeSwitchCallback(this, v));
					} else {
						CommonApi.updownApi(adapter.context, worksId + "", "1", "1", "1", new HenHenYeVoteCallback(this, v));
					}
				}
			}
		}
	}
