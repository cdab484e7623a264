/*
 * Dialog callback for the last-page prompt. Only the right-hand button acts: it clears isLast,
 * rewinds nowPosition to the first work and requests the page data again.
 */
package com.app.funny.ui.activity;

import com.app.funny.ui.DialogHelp;
import com.app.funny.ui.DialogHelp.DialogCallBack;

// 最后一页对话框上按钮点击事件监听类。
final class FunnyDetailPageResetListener implements DialogCallBack {
    FunnyDetailPageResetListener(FunnyDetailActivity activity) {
        this.funnyDetailActivity = activity;
    }

    @Override
    public final void onClick(int which) {
        // 返回到第一页
        if (which == DialogHelp.CLICK_RIGHT) {
            this.funnyDetailActivity.isLast = false;// 把标志置为false.
            this.funnyDetailActivity.nowPosition = 0;
            // nowPosition has to be reset before getPageData so that the reloaded list opens at
            // index 0.
            this.funnyDetailActivity.getPageData();
        }
    }

    private final FunnyDetailActivity funnyDetailActivity;
}
