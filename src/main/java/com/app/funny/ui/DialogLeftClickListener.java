/*
 * Closes the dialog on a click, then reports DialogHelp.CLICK_LEFT to the callback immediately,
 * unlike the delayed listeners; the dialog closes even when no callback is set.
 */
package com.app.funny.ui;

import android.view.View;

import com.dengzi.dialoglib.DialogBuilder;

final class DialogLeftClickListener implements View.OnClickListener {
    private final DialogBuilder dialog;
    private final DialogHelp.DialogCallBack callback;

    DialogLeftClickListener(DialogBuilder dialog, DialogHelp.DialogCallBack callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        if (callback != null) {
            callback.onClick(DialogHelp.CLICK_LEFT);
        }
    }
}
