/*
 * Behaves the same as DialogItemClickListener: a list-item tap closes the dialog and sends the
 * row's zero-based position to the callback.
 */
package com.app.funny.ui;

import android.view.View;
import android.widget.AdapterView;

import com.dengzi.dialoglib.DialogBuilder;

final class DialogItemClickListenerAlt implements AdapterView.OnItemClickListener {
    private final DialogHelp.DialogCallBack callback;
    private final DialogBuilder dialog;

    DialogItemClickListenerAlt(DialogHelp.DialogCallBack callback, DialogBuilder dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Without a callback nothing happens, and the dialog is not dismissed either.
        if (callback != null) {
            dialog.dismiss();
            callback.onClick(position);
        }
    }
}
