/*
 * Shows how many of 10 characters remain as the user types into a watched field, writing the count
 * into a MyTextView.
 */
package com.app.funny.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.app.funny.widget.MyTextView;

final class MaxLengthCounterWatcher implements TextWatcher {
    private final MyTextView textView;

    MaxLengthCounterWatcher(MyTextView view) {
        textView = view;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Runs on every change: 3 characters show "7", and 12 show "-2", since the length is not
        // capped here.
        textView.setText(String.valueOf(10 - charSequence.length()));
    }
}
