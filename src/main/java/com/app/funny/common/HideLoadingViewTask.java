/*
 * Runnable that clears a request's loading UI on the handler. It hides the view and dismisses the
 * dialog, then nulls each reference so a second run does nothing.
 */
package com.app.funny.common;

import android.view.View;

/**
 * HideLoadingViewTask - 隐藏加载视图 Runnable 任务。
 *
 * 功能说明:
 * - 隐藏加载视图并清理对话框
 *
 */
final class HideLoadingViewTask implements Runnable {

    final FastJsonHttpResponseHandler handler;

    HideLoadingViewTask(final FastJsonHttpResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        if (handler.view != null) {
            handler.view.setVisibility(View.GONE);
            // With view nulled, a later ShowFailureViewTask finds no view to show.
            handler.view = null;
        }
        if (handler.dialog != null) {
            handler.dialog.dismiss();
            handler.dialog = null;
        }
    }

}
