/*
 * Handles the BaseBean reply for MyOpinionActivity: code "000" shows the send-success dialog,
 * whose callback finishes the activity, and any other code shows the bean's message in an error
 * dialog.
 */
package com.app.funny.ui.activity;

import android.app.Dialog;
import android.content.Context;

import com.app.funny.bean.BaseBean;
import com.app.funny.common.FastJsonHttpResponseHandler;
import com.app.funny.ui.DialogHelp;

import org.apache.http.Header;

final class MyOpinionResponseHandler extends
		FastJsonHttpResponseHandler
{

	final MyOpinionActivity activity;

	MyOpinionResponseHandler(final MyOpinionActivity activitys, final Context context,
			final Class<?> clazz, final Dialog dialog)
	{
		super(context, clazz, dialog);
		activity = activitys;
	}

	@Override
	public final void onSuccess(int statusCode, Header[] headers, Object response)
	{
		// 我要建议处理
		final BaseBean bean = (BaseBean) response;
		// A null bean shows no dialog and leaves the activity open.
		if (bean != null)
		{
			if (bean.getCode().equals("000"))
			{
				DialogHelp.showSendSuccess(activity.context, new MyOpinionFinishCallback(MyOpinionResponseHandler.this));
			}
			else
			{
				DialogHelp.showErrorDialog(activity.context, bean.getMessage());
			}
		}
	}
}
