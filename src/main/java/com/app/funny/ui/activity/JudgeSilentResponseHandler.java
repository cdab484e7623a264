/*
 * Response handler for JudgeActivity2 requests whose success result is ignored; failures get
 * whatever FastJsonHttpResponseHandler does by default, as no failure method is overridden here.
 */
package com.app.funny.ui.activity;

import android.content.Context;

import org.apache.http.Header;

final class JudgeSilentResponseHandler extends
		com.app.funny.common.FastJsonHttpResponseHandler
{
	final JudgeActivity2 activity;

	JudgeSilentResponseHandler(final JudgeActivity2 activitys, final Context context,
			final Class<?> responseTypeSend)
	{
		super(context, responseTypeSend);
		activity = activitys;
	}

	@Override
	public final void onSuccess(int statusCode, Header[] headers, Object response)
	{

	}
}
