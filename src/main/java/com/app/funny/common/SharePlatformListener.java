/*
 * Forwards a share platform's outcome to ShareDialog.shareHandler as a message code. Completion
 * sends the successCode chosen per platform at construction, and cancel and error both send 404,
 * which ShareResultHandler shows as a failure toast and SHARE_FAIL. Posting through the handler
 * moves the handling onto the looper shareHandler is bound to.
 */
package com.app.funny.common;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

/**
 * SharePlatformListener - 统一的分享平台回调监听器。
 *
 * 功能说明:
 * - 分享成功时向 shareHandler 发送 successCode，取消或失败时发送 404
 * - 用于不同平台分享回调的统一处理
 *
 */
final class SharePlatformListener implements PlatformActionListener {

    final ShareDialog dialog;

    /**
     * In ShareResultHandler, codes 0–4 pick the matching success text and 5 suppresses the toast.
     * Any unlisted value shows an empty toast but still counts as success.
     */
    private int successCode;

    public SharePlatformListener(final ShareDialog dialog, final int successCode) {
        this.dialog = dialog;
        this.successCode = successCode;
    }

    @Override
    public final void onCancel(final Platform platform,
                               final int action) {
        dialog.shareHandler.sendEmptyMessage(404);
    }

    @Override
    public final void onComplete(final Platform platform,
                                 final int action, final HashMap<String, Object> res) {
        dialog.shareHandler.sendEmptyMessage(successCode);
    }

    @Override
    public final void onError(final Platform platform,
                               final int action, final Throwable t) {
        dialog.shareHandler.sendEmptyMessage(404);
    }
}
