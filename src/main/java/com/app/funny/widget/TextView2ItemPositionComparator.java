/*
 * Sorts TextView2ItemInfo entries by ascending position; the stored MTextView2 reference is kept
 * but the comparison never uses it.
 */
package com.app.funny.widget;

import java.util.Comparator;

final class TextView2ItemPositionComparator implements Comparator {
    final MTextView2 view;
    
    TextView2ItemPositionComparator(MTextView2 view) {
        super();
        this.view = view;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        TextView2ItemInfo textItem1 = (TextView2ItemInfo) o1;
        TextView2ItemInfo textItem2 = (TextView2ItemInfo) o2;

        return textItem1.position - textItem2.position;
    }
}
