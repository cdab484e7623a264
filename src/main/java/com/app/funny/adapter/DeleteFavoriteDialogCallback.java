/*
 * Runs after the delete dialog is answered. On CLICK_RIGHT it reads the stored row's favourite id
 * and the current user id. It fills the deleteFav string pattern with them as arguments 0 and 1,
 * and sends a GET through JsonRequest that CollectionDeleteHandler handles.
 */
package com.app.funny.adapter;

import android.text.TextUtils;

import com.app.funny.MyApplication;
import com.app.funny.R;
import com.app.funny.bean.MyComment;
import com.app.funny.common.JsonRequest;
import com.app.funny.ui.DialogHelp;

import java.text.MessageFormat;

final class DeleteFavoriteDialogCallback implements DialogHelp.DialogCallBack {
		final CollectionDeleteClickListener owner;

		DeleteFavoriteDialogCallback(CollectionDeleteClickListener collectionDeleteClickListener) {
			this.owner = collectionDeleteClickListener;
		}

		@Override
		public void onClick(int which) {
			// Only CLICK_RIGHT goes ahead; any other value does nothing.
			if (which == DialogHelp.CLICK_RIGHT) {
				String userUid = MyApplication.getInstance().getUid();
				String mfavId = "";

				// The item is looked up at confirmation time, so the stored position must still
				// index the same entry.
				if (owner.adapter.getItem(owner.position) != null) {
					mfavId = owner.adapter.getItem(owner.position).getFavId();
				}

				// No request is sent when either id is empty.
				if (!TextUtils.isEmpty(mfavId) && !TextUtils.isEmpty(userUid)) {

					String tagURLSend = new MessageFormat(
							owner.adapter.context.getString(R.string.deleteFav))
							.format(new Object[]{mfavId, userUid});

					JsonRequest.get(owner.adapter.context, tagURLSend,

					new CollectionDeleteHandler(this, owner.adapter.context, MyComment.class));
				}
			}
		}
	}
