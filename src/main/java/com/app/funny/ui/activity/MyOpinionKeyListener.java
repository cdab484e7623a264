/*
 * On the Enter key press, hides MyOpinionActivity's keyboard, submits the opinion and consumes the
 * event; the release and all other keys return false.
 */
package com.app.funny.ui.activity;

import android.view.KeyEvent;
import android.view.View;

final class MyOpinionKeyListener implements View.OnKeyListener
{
	final MyOpinionActivity activity;

	MyOpinionKeyListener(final MyOpinionActivity activitys)
	{
		activity = activitys;
	}

	@Override
	public final boolean onKey(View v, int keyCode, KeyEvent event)
	{
		if (KeyEvent.KEYCODE_ENTER == keyCode)
		{
			if (event.getAction() == KeyEvent.ACTION_DOWN)
			{
				activity.dismissKeyBord();
				activity.submitMyOpinion();
				return true;
			}
		}
		return false;
	}
}
