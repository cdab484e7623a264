/*
 * Click listener that only closes the dialog it was built with, reporting nothing to any callback.
 */
package com.app.funny.ui;

import android.view.View;

import com.dengzi.dialoglib.DialogBuilder;

final class DialogDismissClickListener implements View.OnClickListener {
    private final DialogBuilder dialog;

    DialogDismissClickListener(DialogBuilder dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
