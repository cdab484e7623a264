/*
 * Dialog callback that closes the comment editor and returns result code 100 to the caller,
 * carrying the activity's current comment text and the comment id.
 */
package com.app.funny.ui.activity;

import android.content.Intent;

import com.app.funny.ui.DialogHelp.DialogCallBack;

// 退出评论编辑页面监听类。
final class AddCommentExitListener implements DialogCallBack {
    AddCommentExitListener(AddCommentActivity activity,
                           String id) {
        this.addCommentActivity = activity;
        this.commentId = id;
    }

    @Override
    public final void onClick(int which) {
        Intent intent = new Intent();
        intent.putExtra("myComment", this.addCommentActivity.myComment);
        intent.putExtra("commentId", this.commentId);
        // The result has to be set before finish() so that the calling activity receives it.
        this.addCommentActivity.context.setResult(100, intent);
        this.addCommentActivity.finish();
    }

    private final AddCommentActivity addCommentActivity;
    private final String commentId;
}
