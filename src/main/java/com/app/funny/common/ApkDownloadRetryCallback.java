/*
 * Dialog callback that starts a download on confirmation: a CLICK_RIGHT press calls
 * UpdateManager.downloadApk with the stored VersionBean, so each confirmation starts another
 * download of that same version object.
 */
package com.app.funny.common;

import com.app.funny.bean.VersionBean;
import com.app.funny.ui.DialogHelp;
import com.app.funny.ui.DialogHelp.DialogCallBack;

/**
 * ApkDownloadRetryCallback - 触发下载的对话框回调。
 *
 * 功能说明:
 * - 当用户点击确定时调用 UpdateManager.downloadApk 开始下载
 *
 */
final class ApkDownloadRetryCallback implements DialogCallBack {

    final UpdateManager manager;

    private final VersionBean version;

    ApkDownloadRetryCallback(final UpdateManager manager,
                             final VersionBean versionBean) {
        this.manager = manager;
        version = versionBean;
    }

    @Override
    public final void onClick(final int confirm) {
        // Any other button value is ignored, and no download starts.
        if (confirm == DialogHelp.CLICK_RIGHT) {
            manager.downloadApk(version);
        }
    }

}
