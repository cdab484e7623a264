/*
 * Callback for the dialog shown after a successful report. Whatever button is pressed, it opens
 * the judge screen and finishes the report activity.
 */
package com.app.funny.ui.activity;

import com.app.funny.ui.DialogHelp.DialogCallBack;
import com.app.funny.ui.UIHelper;

/**
 * 提交举报成功后弹出的对话框中用户选择事件监听类。
 */
final class ReportFinishListener implements DialogCallBack {
    ReportFinishListener(ReportActivity activity) {
        this.reportActivity = activity;
    }

    // 对话框项目被点击时调用。
    @Override
    public final void onClick(int which) {
        UIHelper.toJudgeActivity(this.reportActivity.context);

        this.reportActivity.finish();
    }

    private final ReportActivity reportActivity;
}
