/*
 * Runnable that, when run, plays the dismiss animation from AnimatorHelper on the given view.
 */
package com.app.funny.ui;

import android.view.View;

final class DismissWithAnimatorTask implements Runnable {
    private final View view;

    DismissWithAnimatorTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        AnimatorHelper.dismissWithAnimator(view);
    }
}
