/*
 * Closes the dialog at once and, when a callback exists, posts DelayedCallbackZeroAlt to
 * DialogHelp.handler so code 0 is reported about 300 ms later rather than inside the click.
 */
package com.app.funny.ui;

import android.view.View;

import com.dengzi.dialoglib.DialogBuilder;

final class DialogNeutralDelayClick implements View.OnClickListener {
    private final DialogBuilder dialog;
    private final DialogHelp.DialogCallBack callback;

    DialogNeutralDelayClick(DialogBuilder dialog, DialogHelp.DialogCallBack callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        if (callback != null) {
            DialogHelp.handler.postDelayed(new DelayedCallbackZeroAlt(this, callback), 300L);
        }
    }
}
