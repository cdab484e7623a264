/*
 * Handles the reply to a report submission, and the progress dialog is dismissed on both the
 * failure and the success path. Code "000" stores the report flag and the server message in
 * MyApplication and then calls commitSuccess. Any other code shows the message in a long toast and
 * closes the report screen.
 */
package com.app.funny.ui.activity;

import android.content.Context;
import android.widget.Toast;

import com.app.funny.MyApplication;
import com.app.funny.bean.BaseBean;
import com.app.funny.common.FastJsonHttpResponseHandler;

import org.apache.http.Header;

/**
 * 提交举报异步回调。
 */
final class ReportCommitHandler extends FastJsonHttpResponseHandler {
    ReportCommitHandler(ReportActivity activity, Context context, Class<?> cls) {
        super(context, cls);
        this.reportActivity = activity;
    }

    // 服务器响应失败时调用。
    @Override
    public final void onFailure(int statusCode, Header[] headers,
                                String responseString, Throwable throwable) {
        // The base handler's failure handling runs first, and the dialog is closed after it.
        super.onFailure(statusCode, headers, responseString, throwable);

        // 关闭对话框。
        this.reportActivity.dialog.dismiss();
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers,
                                Object userObject) {
        // The dialog is closed before the null check so that a null reply does not leave it
        // showing.
        BaseBean bean = (BaseBean) userObject;
        // 关闭对话框。
        this.reportActivity.dialog.dismiss();

        if (bean == null) {
            return;
        }
        if (bean.getCode().equals("000")) {// 成功
            MyApplication.isReport = true;
            MyApplication.reportMessage = bean.getMessage();
            // 提交成功
            this.reportActivity.commitSuccess();
        } else {
            // 失败，弹出提示
            Toast.makeText(this.reportActivity.context, bean.getMessage(), Toast.LENGTH_LONG).show();
            this.reportActivity.finish();
        }
    }

    private final ReportActivity reportActivity;
}
