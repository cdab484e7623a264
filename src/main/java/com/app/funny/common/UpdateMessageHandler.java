/*
 * Acts on download status codes posted to UpdateManager.mHandler, on that handler's looper.
 * DOWN_NOSDCARD and DOWN_FAIL close the progress dialog and show a long toast with their own text.
 * DOWN_SUCCESS closes the dialog and then calls UpdateManager.installApk.
 */
package com.app.funny.common;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * UpdateMessageHandler - 负责处理下载/安装消息的 Handler。
 *
 * 功能说明:
 * - 消息 0: SD 卡不可用提示并 dismiss 进度对话框
 * - 消息 1: 下载失败提示并 dismiss 进度对话框
 * - 消息 2: 下载完成，dismiss 对话框并调用 installApk()
 *
 */
final class UpdateMessageHandler extends Handler {

    final UpdateManager manager;

    UpdateMessageHandler(final UpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public final void handleMessage(final Message msg) {
        String str = "";
        switch (msg.what) {
        case UpdateManager.DOWN_NOSDCARD:
            str = "无法下载安装文件，请检查SD卡是否挂载";
            manager.dismissDownloadDialog();
            Toast.makeText(manager.context, str, Toast.LENGTH_LONG).show();
            break;
        case UpdateManager.DOWN_FAIL:
            str = "下载安装文件失败，请重试";
            manager.dismissDownloadDialog();
            Toast.makeText(manager.context, str, Toast.LENGTH_LONG).show();
            break;
        case UpdateManager.DOWN_SUCCESS:
            manager.dismissDownloadDialog();
            manager.installApk();
            break;
        // Any other code is ignored, so posting an unknown value has no effect.
        default:
            break;
        }
    }

}
