/*
 * Closes the given dialog, then reports code 1 to the callback if one is set; as a Runnable, its
 * timing depends on where it is posted or run.
 */
package com.app.funny.ui;

import com.dengzi.dialoglib.DialogBuilder;

final class DialogDismissCallbackRunnable implements Runnable {
    private final DialogBuilder dialog;
    private final DialogHelp.DialogCallBack callback;

    DialogDismissCallbackRunnable(DialogBuilder dialog, DialogHelp.DialogCallBack callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void run() {
        dialog.dismiss();
        if (callback != null) {
            callback.onClick(1);
        }
    }
}
