/*
 * Forwards adapter data notifications to a LazyViewPager: both a change and an invalidation call
 * its dataSetChanged, so the pager handles them the same way.
 */
package com.app.funny.widget;

import android.database.DataSetObserver;

final class PagerDataObserver extends DataSetObserver {
    final LazyViewPager pager;
    
    private PagerDataObserver(LazyViewPager pager) {
        super();
        this.pager = pager;
    }

    /**
     * The byte argument is ignored; this constructor only delegates to the private one.
     */
    PagerDataObserver(LazyViewPager pager, byte unused) {
        this(pager);
    }

    @Override
    public final void onChanged() {
    	pager.dataSetChanged();
    }

    @Override
    public final void onInvalidated() {
    	pager.dataSetChanged();
    }
}
