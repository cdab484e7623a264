/*
 * Sorts TextItemInfo entries by ascending position; the stored MTextView reference is kept but the
 * comparison never uses it.
 */
package com.app.funny.widget;

import java.util.Comparator;

final class TextItemPositionComparator implements Comparator {
    final MTextView view;
    
    TextItemPositionComparator(MTextView view) {
        super();
        this.view = view;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        TextItemInfo textItem1 = (TextItemInfo) o1;
        TextItemInfo textItem2 = (TextItemInfo) o2;

        return textItem1.position - textItem2.position;
    }
}
