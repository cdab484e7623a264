/*
 * Handles the reply to removing the shown work from favorites. On success it clears the favorite
 * id, marks the work not favorited, updates the UI, syncs with code "10" and confirms the cancel.
 */
package com.app.funny.ui.fragment;

import android.content.Context;

import com.app.funny.bean.FavoritesBean;
import com.app.funny.common.FastJsonHttpResponseHandler;
import com.app.funny.ui.DataHelp;
import com.app.funny.ui.DialogHelp;

import org.apache.http.Header;

final class FavoriteCancelHandler extends FastJsonHttpResponseHandler {

		final FunnyDetailFragment fragment;

		FavoriteCancelHandler(FunnyDetailFragment fragment, Context context,  Class clazz){
			super(context, clazz);
			this.fragment = fragment;
		}
		
		@Override
		public void onSuccess(int statusCode, Header[] headers, Object response) {
			FavoritesBean favoriteBean = (FavoritesBean) response;
			if(favoriteBean != null) {
				// Any code but "000" shows the server's message; a null reply changes nothing, so
				// the work keeps its favorite state.
				if(favoriteBean.getCode().equals("000")) {
					fragment.work.setFavId(null);
					fragment.work.setFavorite("0");
					fragment.updataFavoiteUI(false);
					DataHelp.syncData(fragment.work.getWorksId(), "10", fragment.from);
					DialogHelp.showCancelSuccess(fragment.context);
				}else {
					DialogHelp.showErrorDialog(fragment.context,favoriteBean.getMessage());
				}
			}
		}
	};
