/*
 * Ends a DoubleClickExitHelper's back-press window by clearing its flag and cancelling its toast,
 * if one was shown.
 */
package com.app.funny.ui;

final class DoubleClickExitResetTask implements Runnable {
    final DoubleClickExitHelper helper;

    DoubleClickExitResetTask(DoubleClickExitHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void run() {
        helper.isOnKeyBacking = false;
        if (helper.mBackToast != null) {
            helper.mBackToast.cancel();
        }
    }
}
