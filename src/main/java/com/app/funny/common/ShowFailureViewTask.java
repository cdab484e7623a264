/*
 * Switches a request's UI to the failed state through fields on FastJsonHttpResponseHandler. The
 * container view is shown, its fail image is made clickable and the loading GIF is hidden. A
 * dialog, if any, is dismissed and a not-found toast is shown.
 */
package com.app.funny.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.app.funny.R;
import com.app.funny.widget.GifView;

/**
 * ShowFailureViewTask - 显示加载失败视图的 Runnable 任务。
 *
 * 功能说明:
 * - 展示加载失败视图
 * - 为展示视图设置点击监听器以回调 handler.onFailureClick()
 * - 隐藏 GifView 并 dismiss 对话框
 *
 */
final class ShowFailureViewTask implements Runnable {

    final FastJsonHttpResponseHandler handler;

    ShowFailureViewTask(final FastJsonHttpResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        if (handler.view != null) {
            handler.view.setVisibility(View.VISIBLE);
            final ImageView failView = (ImageView) handler.view
                    .findViewById(R.id.fail_view);
            if (failView != null) {
                failView.setVisibility(View.VISIBLE);
                // The listener keeps this task, and through it the handler, so a tap calls
                // handler.onFailureClick().
                failView.setOnClickListener(new FailureClickListener(this));
            }
            // The looked-up GifView is stored back on the handler, replacing any earlier
            // reference.
            handler.gifView = (GifView) handler.view.findViewById(R.id.gif_loading);
            if (handler.gifView != null) {
                handler.gifView.setVisibility(View.GONE);
            }
        }
        if (handler.dialog != null) {
            handler.dialog.dismiss();
            // Nulling the dialog means a repeated run of this task or HideLoadingViewTask does not
            // dismiss it again.
            handler.dialog = null;
            // The toast appears only on the dialog path; the view path shows the fail image
            // instead.
            try {
                Toast.makeText(
                        handler.context,
                        handler.context.getResources().getString(
                                R.string.data_not_found), Toast.LENGTH_SHORT)
                        .show();
            } catch (final Exception ex) {
                // Avoid crash for getResources() exception
            }
        }
    }

}
