/*
 * Holds an MTextView2's layout bookkeeping: first and last index with their offsets, visible and
 * page counts, and the list of line data.
 */
package com.app.funny.widget;

import java.util.ArrayList;

final class TextView2LayoutState {
    public float firstOffset;
    
    public int firstIndex;
    
    public float lastOffset;
    
    public int lastIndex;
    
    public int visibleCount;

	public int pageCount;
    
    ArrayList<TextView2LineData> lines;

    final MTextView2 view;

    TextView2LayoutState(MTextView2 view) {
        super();
        
        this.view = view;
    }
    
}
