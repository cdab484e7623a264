/*
 * Starts a no vote for one favourite and chooses how its result is applied. The item, its id and
 * the row view are captured once at construction. onClick uses the adapter's likeOrUnLike flag as
 * a lock shared by every row, then sends one updownApi request.
 */
package com.app.funny.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.app.funny.bean.DetailWork;
import com.app.funny.common.CommonApi;
import com.app.funny.common.NotifyUtils;

final class CollectionNoVoteClickListener implements View.OnClickListener {
		private int position;
		private String worksId = "";
		/**
		 * The whole row view, which the switch callback searches for the ye widgets.
		 */
		View itemView = null;
		DetailWork work;
		final MyCollectionPBLAdapter adapter;

		public CollectionNoVoteClickListener(MyCollectionPBLAdapter myCollectionPBLAdapter, int position, View view) {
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
				// With an empty id nothing is sent and the lock stays clear.
				if (!TextUtils.isEmpty(worksId)) {
					adapter.likeOrUnLike = true;
					// 点踩取消
					if (work.getNo()) {
						CommonApi.updownApi(adapter.context, worksId + "", "1", "0", "0",
								new CollectionNoCancelCallback(this, v));
						// 赞过，切换为踩
					} else if (work.getYe()) {
						CommonApi.updownApi(adapter.context, worksId + "", "1", "0", "2",
								new CollectionNoSwitchCallback(this, v));
					} else {
						CommonApi.updownApi(adapter.context, worksId + "", "1", "0", "1",
								new CollectionNoVoteCallback(this, v));
					}
				}
			}
		}
	}
