/*
 * On the Enter key press, hides ReportActivity's keyboard and calls chageImage, consuming the
 * event; releases and other keys return false to the view.
 */
package com.app.funny.ui.activity;

import android.view.KeyEvent;
import android.view.View;

final class ReportKeyListener implements View.OnKeyListener
{
	final ReportActivity activity;

	ReportKeyListener(final ReportActivity activitys)
	{
		activity = activitys;
	}

	@Override
	public final boolean onKey(View v, int keyCode,
			KeyEvent event)
	{
		if (KeyEvent.KEYCODE_ENTER == keyCode)
		{
			if (event.getAction() == KeyEvent.ACTION_DOWN)
			{
				activity.dismissKeyBord();
				activity.chageImage();
				return true;
			}
		}
		return false;
	}
}
