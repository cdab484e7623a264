/*
 * Keeps the activity's input counter label in step with the comment box by rewriting it on every
 * text change.
 */
package com.app.funny.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 输入框的文本监听器类。
 */
final class AddCommentTextWatcher implements TextWatcher {
    AddCommentTextWatcher(AddCommentActivity activity) {
        this.addCommentActivity = activity;
    }

    // 编辑之前。
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    // 编辑之后。
    @Override
    public final void afterTextChanged(Editable s) {
    }

    // 更改当中。
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // getNowInputNum builds the label from the full current length, not from the size of the
        // change, so pasted or deleted spans are counted correctly.
        this.addCommentActivity.inputNumTv.setText(this.addCommentActivity.getNowInputNum(s.length()));
    }

    private final AddCommentActivity addCommentActivity;
}
