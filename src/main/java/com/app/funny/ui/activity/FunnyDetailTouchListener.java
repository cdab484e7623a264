/*
 * Detects a leftward swipe on the detail screen. The down event and the first move event record a
 * start x, and on release disX is set to that start minus the release x. A value over 5 while
 * isLast is set opens the last-page dialog. The method always returns false so that the pager
 * still receives the events.
 */
package com.app.funny.ui.activity;

import android.view.MotionEvent;
import android.view.View;

// 糗事详细页面触摸事件监听类（有左右滑动事件，在这里捕获左滑动作）。
final class FunnyDetailTouchListener implements View.OnTouchListener {
    FunnyDetailTouchListener(FunnyDetailActivity activity) {
        this.funnyDetailActivity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.funnyDetailActivity.downX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE: {// 滑动事件
                // downX is taken again from the first MOVE event, and move stops later MOVE events
                // from overwriting it.
                if (!this.funnyDetailActivity.move) {
                    this.funnyDetailActivity.downX = event.getX();
                    this.funnyDetailActivity.move = true;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {// 抬起
                // A positive disX means the finger moved left. For example, a start of 300 and a
                // release at 200 give 100, which passes the threshold, while a rightward swipe
                // gives a negative value.
                this.funnyDetailActivity.disX = this.funnyDetailActivity.downX - event.getX();
                // Clearing move lets the next gesture record a fresh start point.
                this.funnyDetailActivity.move = false;
                // 如果是最后一页，并且是左滑
                if (this.funnyDetailActivity.disX > 5 && this.funnyDetailActivity.isLast) {
                    this.funnyDetailActivity.showLastPage();
                }

                break;
            }
        }
        return false;
    }

    private final FunnyDetailActivity funnyDetailActivity;
}
