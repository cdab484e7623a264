/*
 * Callback for an update dialog that cannot be skipped: the right button starts
 * UpdateManager.downloadApk for the stored version, and any other button closes the whole app
 * through AppManager.AppExit.
 */
package com.app.funny.common;

import com.app.funny.bean.VersionBean;
import com.app.funny.ui.DialogHelp;
import com.app.funny.ui.DialogHelp.DialogCallBack;

/**
 * UpdateExitDialogCallback - 强制更新对话框回调。
 *
 * 功能说明:
 * - 用户点击确定则调用 UpdateManager.downloadApk，否则退出应用
 *
 */
final class UpdateExitDialogCallback implements DialogCallBack {

    final UpdateManager manager;

    private final VersionBean version;

    UpdateExitDialogCallback(final UpdateManager manager,
                             final VersionBean versionBean) {
        this.manager = manager;
        version = versionBean;
    }

    @Override
    public final void onClick(final int confirm) {
        if (confirm == DialogHelp.CLICK_RIGHT) {
            manager.downloadApk(version);
        } else {
            AppManager.getAppManager().AppExit();
        }
    }
}
