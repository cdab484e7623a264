/*
 * Closes the dialog at once and, when a callback exists, posts DelayedCallbackOne to
 * DialogHelp.handler so code 1 is reported about 300 ms later rather than inside the click.
 */
package com.app.funny.ui;

import android.view.View;

import com.dengzi.dialoglib.DialogBuilder;

final class DialogNegativeDelayClick implements View.OnClickListener {
    private final DialogBuilder dialog;
    private final DialogHelp.DialogCallBack callback;

    DialogNegativeDelayClick(DialogBuilder dialog, DialogHelp.DialogCallBack callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        if (callback != null) {
            DialogHelp.handler.postDelayed(new DelayedCallbackOne(this, callback), 300L);
        }
    }
}
