/*
 * Click listener that ShowFailureViewTask places on the fail image; a tap reaches the owning
 * request handler through the task and calls its onFailureClick, so the handler decides what the
 * tap does.
 */
package com.app.funny.common;

import android.view.View;

/**
 * FailureClickListener 点击监听器：点击失败视图后回调 onFailureClick
 *
 * 功能说明:
 * - 点击时获取 ShowFailureViewTask 的 handler 并调用 onFailureClick
 *
 */
final class FailureClickListener implements View.OnClickListener {
        final ShowFailureViewTask task;

        FailureClickListener(final ShowFailureViewTask task) {
            this.task = task;
        }

        @Override
        public final void onClick(final View v) {
            task.handler.onFailureClick();
        }

}
