/*
 * Closes the dialog at once and, when a callback exists, posts DelayedCallbackZero to
 * DialogHelp.handler so code 0 is reported about 300 ms later rather than inside the click.
 */
package com.app.funny.ui;

import android.view.View;

import com.dengzi.dialoglib.DialogBuilder;

final class DialogPositiveDelayClick implements View.OnClickListener {
    private final DialogBuilder dialog;
    private final DialogHelp.DialogCallBack callback;

    DialogPositiveDelayClick(DialogBuilder dialog, DialogHelp.DialogCallBack callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        if (callback != null) {
            DialogHelp.handler.postDelayed(new DelayedCallbackZero(this, callback), 300L);
        }
    }
}
