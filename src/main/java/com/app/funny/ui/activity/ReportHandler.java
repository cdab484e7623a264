/*
 * Runs ReportActivity steps on the Looper of the thread that created it: what 0 shows a toast and
 * dismisses the dialog, what 1 calls commitReport, other values do nothing.
 */
package com.app.funny.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class ReportHandler extends Handler
{
	final ReportActivity activity;

	ReportHandler(final ReportActivity activitys)
	{
		activity = activitys;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		switch (msg.what)
		{
		case 0:
			Toast.makeText(activity.context, "图片加载失败", Toast.LENGTH_SHORT).show();
			activity.dialog.dismiss();
			break;
		case 1:
			activity.commitReport();
			break;
		default:
			break;
		}
	}
}
