/*
 * Dialog button listener that kills the app's own process on any button press, without dismissing
 * the dialog or finishing activities first.
 */
package com.app.funny.common;

import android.content.DialogInterface;
import android.os.Process;

/**
 * ExitAppDialogClickListener - 退出应用的对话框按钮监听器。
 *
 * 功能说明:
 * - 在用户点击后结束当前进程
 *
 */
final class ExitAppDialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        Process.killProcess(Process.myPid());
    }

}
