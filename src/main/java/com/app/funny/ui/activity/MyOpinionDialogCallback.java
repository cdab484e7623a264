/*
 * Handles a dialog choice for MyOpinionActivity: each click stores a new SelectImageUtil on the
 * activity, then position 0 uses the camera and 1 calls selectImageBySD(0); other positions start
 * nothing.
 */
package com.app.funny.ui.activity;

import com.app.funny.common.SelectImageUtil;
import com.app.funny.ui.DialogHelp;

final class MyOpinionDialogCallback implements DialogHelp.DialogCallBack
{
	final MyOpinionActivity activity;

	MyOpinionDialogCallback(final MyOpinionActivity activitys)
	{
		activity = activitys;
	}

	@Override
	public final void onClick(int position)
	{
		activity.selectImage = new SelectImageUtil(activity.context);
		if (position == 0)
		{
			activity.selectImage.selectImageByCamera();
		}
		else if (position == 1)
		{
			activity.selectImage.selectImageBySD(0);
		}
	}
}
