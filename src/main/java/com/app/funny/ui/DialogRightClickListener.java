/*
 * Closes the dialog on a click, then reports DialogHelp.CLICK_RIGHT to the callback at once,
 * without any delay; the dialog closes even when no callback is set.
 */
package com.app.funny.ui;

import android.view.View;

import com.dengzi.dialoglib.DialogBuilder;

final class DialogRightClickListener implements View.OnClickListener {
    private final DialogBuilder dialog;
    private final DialogHelp.DialogCallBack callback;

    DialogRightClickListener(DialogBuilder dialog, DialogHelp.DialogCallBack callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        if (callback != null) {
            callback.onClick(DialogHelp.CLICK_RIGHT);
        }
    }
}
