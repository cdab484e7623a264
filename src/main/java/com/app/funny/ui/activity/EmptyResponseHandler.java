/*
 * Response handler for a JudgeActivity JSON request whose success callback takes no action; the
 * context and class go straight to FastJsonHttpResponseHandler.
 */
package com.app.funny.ui.activity;

import android.content.Context;

import com.app.funny.common.FastJsonHttpResponseHandler;

import org.apache.http.Header;

final class EmptyResponseHandler extends FastJsonHttpResponseHandler {
	final JudgeActivity activity;

	EmptyResponseHandler(JudgeActivity activity, Context context,
			Class<?> jsonClazz) {
		super(context, jsonClazz);
		this.activity = activity;
	}

	@Override
	public final void onSuccess(int statusCode, Header[] headers,
			Object jsonBean) {
	}
}
