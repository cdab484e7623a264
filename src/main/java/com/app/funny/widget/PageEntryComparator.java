/*
 * Orders PageEntry objects by ascending position, by subtracting one entry's index from the
 * other's.
 */
package com.app.funny.widget;

import java.util.Comparator;

final class PageEntryComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        PageEntry pos1 = (PageEntry) o1;
        PageEntry pos2 = (PageEntry) o2;

        return pos1.position - pos2.position;
    }
}
