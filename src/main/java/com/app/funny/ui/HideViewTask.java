package com.app.funny.ui;

import android.view.View;

final class HideViewTask implements Runnable {
    private final View view;

    HideViewTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        // 8 is View.GONE, so the view is hidden and takes no layout space.
        view.setVisibility(8);
    }
}
