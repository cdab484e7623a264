/*
 * Dialog button listener that opens the system Settings screen with an ACTION_SETTINGS intent,
 * whichever button it is attached to.
 */
package com.app.funny.common;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * OpenSettingsClickListener - 打开系统设置的对话框按钮监听器。
 *
 * 功能说明:
 * - 在用户点击后跳转到系统设置界面
 *
 */
final class OpenSettingsClickListener implements DialogInterface.OnClickListener {

    private final Context context;

    OpenSettingsClickListener(final Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // No new-task flag is added, so the stored context must be able to start activities
        // directly, such as an Activity.
        context.startActivity(new Intent(Settings.ACTION_SETTINGS));
    }

}
