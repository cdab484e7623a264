/*
 * Runnable that, when run, plays the top-introduce dismiss animation from AnimatorHelper on the
 * given view.
 */
package com.app.funny.ui;

import android.view.View;

final class TopIntroduceDismissTask implements Runnable {
    private final View view;

    TopIntroduceDismissTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        AnimatorHelper.topIntroduceDismissWithAnimator(view);
    }
}
