/*
 * Reacts to page selection in the detail pager. It moves the activity's progress bar, records the
 * selected page and sets the isLast flag that FunnyDetailTouchListener checks before it offers the
 * last-page dialog.
 */
package com.app.funny.ui.activity;

import android.support.v4.view.ViewPager.OnPageChangeListener;

// ViewPager切换页面事件监听。
final class FunnyDetailPageChangeListener implements OnPageChangeListener {
    FunnyDetailPageChangeListener(FunnyDetailActivity activity) {
        this.funnyDetailActivity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset,
                                     int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // 更新进度条
        this.funnyDetailActivity.sb.setProgress(position);
        // isLast becomes true only at index workSize - 1; with 10 works, position 9 sets it and
        // any other position clears it.
        this.funnyDetailActivity.pagePosition = position;
        // 判断是否是最后一页
        if (position == this.funnyDetailActivity.workSize - 1) {// 最后一页
            this.funnyDetailActivity.isLast = true;
        } else {
            this.funnyDetailActivity.isLast = false;
        }
    }

    private final FunnyDetailActivity funnyDetailActivity;
}
