/*
 * Dialog button listener that does nothing, for buttons that should only let the dialog close.
 */
package com.app.funny.common;

import android.content.DialogInterface;

/**
 * NoOpDialogClickListener - 空操作的对话框点击监听器。
 *
 * 功能说明:
 * - 用于在不需要做任何操作时传递给对话框
 *
 */
final class NoOpDialogClickListener implements
        DialogInterface.OnClickListener {

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
    }

}
