/*
 * Posted by DialogNegativeDelayClick after it dismisses its dialog; reports code 1 to a callback
 * already null-checked by the poster.
 */
package com.app.funny.ui;

final class DelayedCallbackOne implements Runnable {
    final DialogNegativeDelayClick parent;
    private final DialogHelp.DialogCallBack callback;

    DelayedCallbackOne(DialogNegativeDelayClick delayClick, DialogHelp.DialogCallBack callback) {
        parent = delayClick;
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.onClick(1);
    }
}
