/*
 * Opens either an activity page or a work's detail screen for a tapped DiaoBaoLe item. The choice
 * is fixed in the constructor: only position 0, with type "1" and a non-empty activity URL, stores
 * a url. Other items store their works id.
 */
package com.app.funny.adapter;

import android.text.TextUtils;
import android.view.View;

import com.app.funny.bean.HomeWork;
import com.app.funny.common.CommonApi;
import com.app.funny.ui.UIHelper;

final class DiaoBaoLeItemClickListener implements View.OnClickListener {
	final DiaoBaoLePBLAdapter adapter;

	private String url;

	private String worksId;

	public DiaoBaoLeItemClickListener(DiaoBaoLePBLAdapter adapter, int position) {
		this.adapter = adapter;
		HomeWork work = adapter.getItem(position);
		if (work != null) {
			String type = work.getType().toString();
			if ((position == 0) && (type.equals("1"))
					&& (!TextUtils.isEmpty(work.getActivityUrl()))) {
				url = work.getActivityUrl();
			} else {
				worksId = work.getWorksId();
			}
		}
	}

	@Override
	public final void onClick(View view) {
		// The detail path records the click through sendClicked before navigating.
		if (TextUtils.isEmpty(this.url)) {
			CommonApi.sendClicked(String.valueOf(worksId));
			UIHelper.toFunnyDetailActivity(adapter.context, worksId, 0, "1", "",
					"DiaoBaoLeFragment");
		} else {
			UIHelper.toHuoDongActivity(adapter.context, this.url);
		}
	}
}
