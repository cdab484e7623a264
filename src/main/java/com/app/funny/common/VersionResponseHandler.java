/*
 * Receives the version-check reply parsed by FastJsonHttpResponseHandler and hands a non-null
 * VersionBean to UpdateManager.dealUpdateInfo, together with the showDialog flag fixed at
 * construction.
 */
package com.app.funny.common;

import android.content.Context;

import com.app.funny.bean.VersionBean;

import org.apache.http.Header;

/**
 * VersionResponseHandler - 版本检查返回处理类。
 *
 * 功能说明:
 * - 将 JSON 响应解析为 {@link com.app.funny.bean.VersionBean}
 * - 在成功回调时调用 UpdateManager.dealUpdateInfo 进行后续处理
 *
 */
final class VersionResponseHandler extends FastJsonHttpResponseHandler {

    final UpdateManager manager;

    /**
     * This class only passes the flag through to dealUpdateInfo and never reads it itself.
     */
    private final boolean showDialog;

    VersionResponseHandler(final UpdateManager manager,
                           final Context context, final Class<?> cls, final boolean showDialog) {
        super(context, cls);
        this.manager = manager;
        this.showDialog = showDialog;
    }

    @Override
    public final void onSuccess(final int statusCode, final Header[] headers,
                                final Object response) {
        final VersionBean versionInfo = (VersionBean) response;
        // A null parse result ends the check with no call to the manager.
        if (versionInfo != null) {
            manager.dealUpdateInfo(versionInfo, showDialog);
        }
    }

}
