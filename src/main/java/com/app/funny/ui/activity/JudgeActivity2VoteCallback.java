/*
 * CommonApi.UpDownCallBack for JudgeActivity2: code 1 shows data in a success dialog, then calls
 * updateDingCaiNum with the type given at construction; any other code shows data in an error
 * dialog.
 */
package com.app.funny.ui.activity;

import com.app.funny.common.CommonApi;
import com.app.funny.ui.DialogHelp;

final class JudgeActivity2VoteCallback implements CommonApi.UpDownCallBack
{
	final JudgeActivity2 activity;
	private final String type;

	JudgeActivity2VoteCallback(final JudgeActivity2 activitys, final String typess)
	{
		activity = activitys;
		type = typess;
	}

	@Override
	public final void onResult(int code, final String data)
	{
		if (code == 1)
		{
			DialogHelp.showSuccessDialog(activity.context, data);
			activity.updateDingCaiNum(type);
		} else
		{
			DialogHelp.showErrorDialog(activity.context, data);
		}
	}
}
