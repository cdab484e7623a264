/*
 * Handles the confirm click of a name-entry dialog: it trims the typed text and, if anything
 * remains, closes the dialog, hides the soft keyboard and, 300 ms later on DialogHelp.handler,
 * hands the text to the callback through ChangeUserNameResultRunnable.
 */
package com.app.funny.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.dengzi.dialoglib.DialogBuilder;

final class ChangeUserNameClickListener implements View.OnClickListener {
    private final EditText editText;
    private final DialogBuilder dialog;
    private final Context context;
    private final DialogHelp.ChangeUserNameCallBack callback;

    ChangeUserNameClickListener(
            EditText editText,
            DialogBuilder dialog,
            Context context,
            DialogHelp.ChangeUserNameCallBack callback) {
        this.editText = editText;
        this.dialog = dialog;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        String trimmedText = editText.getText().toString().trim();
        // Blank input such as "   " trims to empty, so the click does nothing and the dialog stays
        // open; "  abc " is passed on as "abc".
        if (!TextUtils.isEmpty(trimmedText)) {
            dialog.dismiss();
            InputMethodManager inputMethodManager = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager.isActive()) {
                inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }

            DialogHelp.handler.postDelayed(
                new ChangeUserNameResultRunnable(this, callback, trimmedText),
                300L);
        }
    }
}
