/*
 * Turns a confirmed delete dialog into a GET request deleting one work, and WorksDeleteHandler
 * takes the reply. Only CLICK_RIGHT proceeds. The request is skipped when the uid or the trimmed
 * works id is empty.
 */
package com.app.funny.adapter;

import android.text.TextUtils;

import com.app.funny.MyApplication;
import com.app.funny.R;
import com.app.funny.bean.MyComment;
import com.app.funny.common.JsonRequest;
import com.app.funny.ui.DialogHelp;

import java.text.MessageFormat;

final class WorksDeleteDialogCallback implements DialogHelp.DialogCallBack {
	final WorksDeleteClickListener parent;

	WorksDeleteDialogCallback(WorksDeleteClickListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(int which) {
		if (which == DialogHelp.CLICK_RIGHT) {
			String uid = MyApplication.getInstance().getUid();
			String worksId = "";
			if (parent.adapter.getItem(parent.position) != null) {
				worksId = parent.adapter.getItem(parent.position).getWorksId()
						.toString().trim();
			}
			if (!TextUtils.isEmpty(worksId) && !TextUtils.isEmpty(uid)) {
				MessageFormat messageFormat = new MessageFormat(
						parent.adapter.context.getString(R.string.api_worksDelete));
				// The api_worksDelete pattern gets the uid as {0} and the works id as {1}.
				String url = messageFormat.format(new Object[] { uid,
						worksId });
				JsonRequest.get(parent.adapter.context, url,
						new WorksDeleteHandler(this, parent.adapter.context,
								MyComment.class));
			}
		}
	}
}
