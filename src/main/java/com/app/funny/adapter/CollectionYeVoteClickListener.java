/*
 * Starts a ye vote for one favourite and reuses the adapter-wide likeOrUnLike flag, so a second
 * click is refused until the first reply arrives. The item, its id and the row view are captured
 * when the listener is built. onClick then picks the request variant from the item's current
 * flags.
 */
package com.app.funny.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.app.funny.bean.DetailWork;
import com.app.funny.common.CommonApi;
import com.app.funny.common.NotifyUtils;

final class CollectionYeVoteClickListener implements View.OnClickListener {
		private int position;
		private String worksId = "";
		View itemView = null;
		DetailWork work;
		final MyCollectionPBLAdapter adapter;

		public CollectionYeVoteClickListener(MyCollectionPBLAdapter myCollectionPBLAdapter,  int position, View view) {
			this.adapter = myCollectionPBLAdapter;
			this.position = position;
			this.itemView = view;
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
				if (!TextUtils.isEmpty(worksId)) {
					adapter.likeOrUnLike = true;
					// 点赞取消
					if (work.getYe()) {
						CommonApi.updownApi(adapter.context, worksId + "", "1", "1", "0", new CollectionYeCancelCallback(this, v));
						// 踩过，切换为赞
					} else if (work.getNo()) {
						CommonApi.updownApi(adapter.context, worksId + "", "1", "1", "2", new CollectionYeSwitchCallback(this, v));
					} else {
						CommonApi.updownApi(adapter.context, worksId + "", "1", "1", "1",new CollectionYeVoteCallback(this, v));
					}
				}
			}
		}
	}
