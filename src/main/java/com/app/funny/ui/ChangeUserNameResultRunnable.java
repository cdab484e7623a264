/*
 * Delivers the trimmed name to the change-name callback when the delayed post from
 * ChangeUserNameClickListener runs.
 */
package com.app.funny.ui;

final class ChangeUserNameResultRunnable implements Runnable {
    final ChangeUserNameClickListener parent;
    private final DialogHelp.ChangeUserNameCallBack callback;
    private final String text;

    ChangeUserNameResultRunnable(
            ChangeUserNameClickListener parent,
            DialogHelp.ChangeUserNameCallBack callback,
            String text) {
        this.parent = parent;
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final void run() {
        // The callback may be null, since the listener posts this task without checking it.
        if (callback != null) {
            callback.onResult(text);
        }
    }
}
