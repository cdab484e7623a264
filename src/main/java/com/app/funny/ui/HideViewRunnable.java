package com.app.funny.ui;

import android.view.View;

final class HideViewRunnable implements Runnable {
    private final View view;

    HideViewRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        // 8 is View.GONE, so the view is hidden and frees its layout space.
        view.setVisibility(8);
    }
}
