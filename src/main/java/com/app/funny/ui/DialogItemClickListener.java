/*
 * Closes the dialog on a list-item tap and passes the row's zero-based position to the callback as
 * the click code.
 */
package com.app.funny.ui;

import android.view.View;
import android.widget.AdapterView;

import com.dengzi.dialoglib.DialogBuilder;

final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    private final DialogHelp.DialogCallBack callback;
    private final DialogBuilder dialog;

    DialogItemClickListener(DialogHelp.DialogCallBack callback, DialogBuilder dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With no callback the tap is ignored and the dialog stays open.
        if (callback != null) {
            dialog.dismiss();
            callback.onClick(position);
        }
    }
}
