/*
 * Posted by DialogPositiveDelayClick after it dismisses its dialog; reports code 0 to a callback
 * already null-checked by the poster.
 */
package com.app.funny.ui;

final class DelayedCallbackZero implements Runnable {
    final DialogPositiveDelayClick parent;
    private final DialogHelp.DialogCallBack callback;

    DelayedCallbackZero(DialogPositiveDelayClick delayClick, DialogHelp.DialogCallBack callback) {
        parent = delayClick;
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.onClick(0);
    }
}
