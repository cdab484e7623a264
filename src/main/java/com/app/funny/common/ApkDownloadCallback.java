/*
 * Bridges the update prompt to the download: when DialogHelp reports a click, only the right-hand
 * button (DialogHelp.CLICK_RIGHT) calls UpdateManager.downloadApk for the VersionBean captured at
 * construction, and any other button does nothing.
 */
package com.app.funny.common;

import com.app.funny.bean.VersionBean;
import com.app.funny.ui.DialogHelp;
import com.app.funny.ui.DialogHelp.DialogCallBack;

/**
 * ApkDownloadCallback - 更新弹窗回调（点击确定时开始下载）。
 *
 * 功能说明:
 * - 在用户点击确定时调用 UpdateManager.downloadApk
 *
 */
final class ApkDownloadCallback implements DialogCallBack {

    final UpdateManager manager;

    private final VersionBean version;

    ApkDownloadCallback(final UpdateManager manager,
                        final VersionBean versionBean) {
        this.manager = manager;
        version = versionBean;
    }

    @Override
    public final void onClick(final int confirm) {
        if (confirm == DialogHelp.CLICK_RIGHT) {
            manager.downloadApk(version);
        }
    }
}
