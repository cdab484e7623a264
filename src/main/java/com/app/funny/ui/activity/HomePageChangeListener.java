/*
 * Keeps the home tabs in step with the lazy pager. Selecting page 0 calls dblChecked, page 1 calls
 * hhxChecked, and any other index is ignored, while the scroll callbacks stay empty.
 */
package com.app.funny.ui.activity;

import com.app.funny.widget.LazyViewPager;

// ViewPager页面切换监听类。
final class HomePageChangeListener implements LazyViewPager.OnPageChangeListener {
    HomePageChangeListener(HomeActivity activity) {
        this.homeActivity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only indexes 0 and 1 map to a tab; any other selected page leaves both tabs as they are.
        if (position == 0) {
            // 点击热门
            this.homeActivity.dblChecked();
        } else if (position == 1) {
            // 点击最新
            this.homeActivity.hhxChecked();
        }
    }

    private final HomeActivity homeActivity;
}
