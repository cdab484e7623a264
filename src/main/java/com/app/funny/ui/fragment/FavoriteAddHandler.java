/*
 * Handles the server reply to adding the shown work to favorites. On success it stores the
 * favorite id, marks the work favorited, updates the favorite UI, syncs the change and confirms to
 * the user.
 */
package com.app.funny.ui.fragment;

import android.content.Context;

import com.app.funny.bean.FavoritesBean;
import com.app.funny.common.FastJsonHttpResponseHandler;
import com.app.funny.ui.DataHelp;
import com.app.funny.ui.DialogHelp;

import org.apache.http.Header;

final class FavoriteAddHandler extends FastJsonHttpResponseHandler {
		final FunnyDetailFragment fragment;

		FavoriteAddHandler(FunnyDetailFragment fragment,Context context,  Class clazz){
			super(context, clazz);
			this.fragment = fragment;
		}
		
		@Override
		public void onSuccess(int statusCode, Header[] headers, Object response) {
			FavoritesBean favoriteBean = (FavoritesBean) response;
			if(favoriteBean != null) {
				// Any code but "000" shows the server's message in an error dialog; a null bean
				// changes nothing.
				if(favoriteBean.getCode().equals("000")) {
					fragment.work.setFavId(favoriteBean.getFavId());
					fragment.work.setFavorite("1");
					fragment.updataFavoiteUI(true);
					DataHelp.syncData(fragment.work.getWorksId(), "11", fragment.from);
					DialogHelp.showCollectSuccess(fragment.context);
				}else {
					DialogHelp.showErrorDialog(fragment.context,favoriteBean.getMessage());
				}
			}
		}
	};
