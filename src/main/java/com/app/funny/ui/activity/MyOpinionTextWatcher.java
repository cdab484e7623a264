/*
 * Keeps MyOpinionActivity's canInputNum and its inputNumTV display in step with the typed text.
 */
package com.app.funny.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class MyOpinionTextWatcher implements TextWatcher
{
    final MyOpinionActivity activity;

    MyOpinionTextWatcher(final MyOpinionActivity activitys)
    {
        activity = activitys;
    }

    public final void afterTextChanged(Editable s)
    {
    }

    public final void beforeTextChanged(CharSequence s, int start, int count,
            int after)
    {
    }

    public final void onTextChanged(CharSequence s, int start, int before,
            int count)
    {
        // Computed from s.length(), the full text after the change, not from count, so pastes and
        // deletions are covered alike.
        activity.canInputNum = activity.getNowInputNum(s.length());
        activity.inputNumTV.setText((new StringBuilder(String
                .valueOf(activity.canInputNum))).toString());
    }
}
