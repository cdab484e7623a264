/*
 * Vote result callback for JudgeActivity: it first closes the activity's dialog, then reports data
 * and, on code 1, updates the count for its type.
 */
package com.app.funny.ui.activity;

import android.widget.Toast;

import com.app.funny.common.CommonApi;
import com.app.funny.common.NotifyUtils;

final class JudgeVoteCallback implements CommonApi.UpDownCallBack
{
	final JudgeActivity activity;
	private final String type;

	JudgeVoteCallback(final JudgeActivity activitys, final String typess)
	{
		activity = activitys;
		type = typess;
	}

	@Override
	public final void onResult(int code, final String data)
	{
		activity.dialog.dismiss();
		if (code == 1)
		{
			// For type "1" the success text goes to setIntroduce rather than a toast; other types
			// toast it.
			if (type.equals("1"))
			{
				activity.setIntroduce(data);
			} else
			{
				NotifyUtils.toast(activity.context, data, Toast.LENGTH_SHORT);
			}
			activity.updateDingCaiNum(type);
		} else
		{
			NotifyUtils.toast(activity.context, data, Toast.LENGTH_SHORT);
		}
	}
}
