/*
 * Handles the parsed server reply to a submitted comment. When the code is "000", it passes the
 * new comment id to the activity's commitSuccess. Any other code shows the server message in a
 * short toast.
 */
package com.app.funny.ui.activity;

import android.content.Context;
import android.widget.Toast;

import com.app.funny.bean.ReplyBean;
import com.app.funny.common.FastJsonHttpResponseHandler;

import org.apache.http.Header;

/**
 * 恶搞提交评论异步回调。
 */
final class AddCommentResponseHandler extends FastJsonHttpResponseHandler {
    AddCommentResponseHandler(AddCommentActivity activity, Context context, Class<?> cls) {
        super(context, cls);
        this.addCommentActivity = activity;
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers,
                                Object userObject) {
        ReplyBean replyBean = (ReplyBean) userObject;
        // A null reply ends the callback with no toast and no call to the activity.
        if (replyBean == null) {
            return;
        }
        // getCode() is read without a check, so the reply must always carry a code.
        if (replyBean.getCode().equals("000")) {// 成功
            this.addCommentActivity.commitSuccess(replyBean.getCommentId());
        } else {
            // 失败，显示提示信息
            Toast.makeText(this.addCommentActivity.context, replyBean.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private final AddCommentActivity addCommentActivity;
}
