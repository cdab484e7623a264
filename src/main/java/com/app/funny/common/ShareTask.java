/*
 * Deferred share action: when run, it calls ShareDialog.shareMethod with the dialog's current
 * shareData and the fixed shareType.
 */
package com.app.funny.common;

/**
 * ShareTask - 触发分享操作的小任务。
 *
 * 功能说明:
 * - 根据传入的 shareType 调用 ShareDialog.shareMethod
 *
 */
final class ShareTask implements Runnable {

    final ShareDialog dialog;

    private final int shareType;

    ShareTask(final ShareDialog dialog, final int shareType) {
        this.dialog = dialog;
        this.shareType = shareType;
    }

    @Override
    public final void run() {
        // shareData is read when the task runs, not at construction, and a null value skips the
        // share.
        if (dialog.shareData != null) {
            dialog.shareMethod(dialog.shareData, shareType);
        }
    }

}
