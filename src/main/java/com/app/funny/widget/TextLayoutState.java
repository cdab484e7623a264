/*
 * Holds an MTextView's layout bookkeeping: first and last index with their offsets, visible and
 * page counts, and the list of line data.
 */
package com.app.funny.widget;

import java.util.ArrayList;

final class TextLayoutState {
    public float firstOffset;
    
    public int firstIndex;
    
    public float lastOffset;
    
    public int lastIndex;
    
    public int visibleCount;

	public int pageCount;
    
    ArrayList<TextLineData> lines;

    final MTextView view;

    TextLayoutState(MTextView view) {
        super();
        
        this.view = view;
    }
    
}
