/*
 * Posted by DialogNeutralDelayClick after it dismisses its dialog; reports code 0, the same code
 * DelayedCallbackZero sends, to a null-checked callback.
 */
package com.app.funny.ui;

final class DelayedCallbackZeroAlt implements Runnable {
    final DialogNeutralDelayClick parent;
    private final DialogHelp.DialogCallBack callback;

    DelayedCallbackZeroAlt(DialogNeutralDelayClick delayClick, DialogHelp.DialogCallBack callback) {
        parent = delayClick;
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.onClick(0);
    }
}
