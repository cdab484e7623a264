/*
 * Handles the JSON reply for the next page of detail comments. On a success code it records the
 * next page token, appends the new comments to the fragment's list and refreshes the adapter.
 */
package com.app.funny.ui.fragment;

import android.content.Context;

import com.app.funny.bean.DetailComment;
import com.app.funny.common.FastJsonHttpResponseHandler;

import java.util.ArrayList;

import org.apache.http.Header;

// 下一页评论回调
final class CommentPageHandler extends FastJsonHttpResponseHandler {

		final FunnyDetailFragment fragment;

		CommentPageHandler(FunnyDetailFragment fragment, Context context,  Class clazz){
			super(context, clazz);
			this.fragment = fragment;
		}
		
		@Override
		public void onSuccess(int statusCode, Header[] headers, Object response) {
			DetailComment commentBean = (DetailComment) response;
			// "000" is the success code; a null bean or any other code leaves the list and the
			// next page untouched.
			if(commentBean != null && commentBean.getCode().equals("000")) {
				fragment.commentNextPage = commentBean.getNextPage();
				if(fragment.comments == null) {
					fragment.comments = new ArrayList<>();
				}
				// An empty or missing page skips the adapter refresh, but commentNextPage has
				// already been updated.
				if(commentBean.getComments() != null && !commentBean.getComments().isEmpty()) {
					fragment.comments.addAll(commentBean.getComments());
					fragment.adapter.myNotifyDataSetChanged(fragment.comments);
				}
			}
		}
	};
