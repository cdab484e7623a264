/*
 * Writes the value of ReportActivity's getNowInputNum, fed the current text length, into inputNum
 * after every text change; the before and after callbacks do nothing.
 */
package com.app.funny.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class ReportTextWatcher implements TextWatcher
{
	final ReportActivity activity;

	ReportTextWatcher(final ReportActivity activitys)
	{
		activity = activitys;
	}

	public final void afterTextChanged(Editable s)
	{
	}

	public final void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
	}

	public final void onTextChanged(CharSequence s,
			int start, int before, int count)
	{
		activity.inputNum.setText(activity.getNowInputNum(s.length()));
	}
}
