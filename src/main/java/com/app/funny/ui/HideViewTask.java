/*
 * Runnable that sets the given view to GONE, removing it from layout as well as from sight.
 */
package com.app.funny.ui;

import android.view.View;

final class HideViewTask implements Runnable {
    private final View view;

    HideViewTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setVisibility(View.GONE);
    }
}
