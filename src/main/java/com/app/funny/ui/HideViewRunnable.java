/*
 * Runnable that hides the given view with View.GONE, so it also stops taking layout space.
 */
package com.app.funny.ui;

import android.view.View;

final class HideViewRunnable implements Runnable {
    private final View view;

    HideViewRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setVisibility(View.GONE);
    }
}
