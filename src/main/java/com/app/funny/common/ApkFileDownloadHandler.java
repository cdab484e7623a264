/*
 * Receives the update package over HTTP into the temp file given to the superclass, forwards
 * progress to UpdateManager, and reports the outcome through UpdateManager.mHandler as DOWN_FAIL
 * or DOWN_SUCCESS, which UpdateMessageHandler turns into a toast or an install.
 */
package com.app.funny.common;

import com.loopj.android.http.FileAsyncHttpResponseHandler;

import java.io.File;

import org.apache.http.Header;

/**
 * ApkFileDownloadHandler - 用于下载 APK 文件的 Handler。
 *
 * 功能说明:
 * - 使用 FileAsyncHttpResponseHandler 将 APK 文件保存到临时文件
 * - 下载成功后将文件重命名为 UpdateManager.ApkFile 并发送安装消息
 * - 下载失败发送错误消息
 *
 */
final class ApkFileDownloadHandler extends FileAsyncHttpResponseHandler {

    final UpdateManager manager;

    private final File targetFile;

    ApkFileDownloadHandler(final UpdateManager manager,
                           final File tempFile, final File targetFile) {
        // The superclass writes the response body into tempFile, while targetFile is kept
        // separately for the rename step in onSuccess.
        super(tempFile);
        this.manager = manager;
        this.targetFile = targetFile;
    }

    @Override
    public final void onFailure(final int statusCode, final Header[] headers,
                                final Throwable throwable, final File file) {
        // Every HTTP or I/O failure maps to the single DOWN_FAIL message, and the status code and
        // exception are dropped.
        manager.mHandler.sendEmptyMessage(UpdateManager.DOWN_FAIL);
    }

    @Override
    public final void onProgress(final int bytesWritten, final int totalSize) {
        super.onProgress(bytesWritten, totalSize);
        manager.updateProgress(bytesWritten, totalSize);
    }

    @Override
    public final void onSuccess(final int statusCode, final Header[] headers,
                                final File file) {
        // DOWN_SUCCESS is posted only if renameTo returns true; otherwise no message of either
        // kind is sent.
        if (targetFile.renameTo(manager.ApkFile)) {
            manager.mHandler.sendEmptyMessage(UpdateManager.DOWN_SUCCESS);
        }
    }

}
