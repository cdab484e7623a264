/*
 * Consumes share outcome codes. Each code picks a toast text and a success flag, the toast is
 * shown unless the code is 5, and ShareDialog.callBack, if set, receives SHARE_SUCCESS or
 * SHARE_FAIL.
 */
package com.app.funny.common;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * ShareResultHandler - 处理分享回调消息的 Handler。
 *
 * 功能说明:
 * - 根据分享类型显示不同的 toast 提示并回调分享结果
 *
 */
final class ShareResultHandler extends Handler {

    final ShareDialog dialog;

    ShareResultHandler(final ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void handleMessage(final Message msg) {
        // These defaults cover unlisted codes: the text stays empty and result stays true, so such
        // codes still report success.
        String message = "";
        boolean result = true;
        switch (msg.what) {
            case 0:
                message = "微信分享成功";
                result = true;
                break;
            case 1:
                message = "微信朋友圈分享成功";
                result = true;
                break;
            case 2:
                message = "QQ分享成功";
                result = true;
                break;
            case 3:
                message = "QQ空间分享成功";
                result = true;
                break;
            case 4:
                message = "微博分享成功";
                result = true;
                break;
            // Code 5 changes nothing, so it keeps the defaults: no toast, but still reported as
            // SHARE_SUCCESS.
            case 5:
                break;
            // Example: 404 shows 分享失败 and then calls callBack.shareState(SHARE_FAIL). 405 gives a
            // different text with the same SHARE_FAIL result.
            case 404:
                message = "分享失败";
                result = false;
                break;
            case 405:
                message = "未安装微信";
                result = false;
                break;
        }
        if (msg.what != 5) {
            Toast.makeText(dialog.context.getApplicationContext(), message,
                    Toast.LENGTH_SHORT).show();
        }
        // Exactly one of the two branches runs when callBack is set, because result is always
        // either true or false.
        if (dialog.callBack != null && result) {
            dialog.callBack.shareState(ShareDialog.SHARE_SUCCESS);
        } else if (dialog.callBack != null && !result) {
            dialog.callBack.shareState(ShareDialog.SHARE_FAIL);
        }
    }
}
