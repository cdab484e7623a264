/*
 * Describes one laid-out MTextView2 line as parallel lists of items and their widths, plus the
 * line height.
 */
package com.app.funny.widget;

import java.util.ArrayList;

/***
 * 计算处理每行坐标数据
 */
final class TextView2LineData {
    
	public ArrayList<Object> items;
		
	public ArrayList<Integer> widths;
	
	final MTextView2 view;
	
	//视图高度
	public int height;
	
    TextView2LineData(MTextView2 view) {
        super();
        
        this.view = view;
        this.items = new ArrayList();
        this.widths = new ArrayList();
    }
    
    @Override
    public final String toString() {
    	StringBuilder sb=new StringBuilder("height:"+height+"   ");
    	// Index i reads both lists, so widths needs at least as many entries as items; output runs
    	// together, e.g. "height:20   a:10b:12".
    	for(int i=0;i<items.size();i++){
    		sb.append(items.get(i)+":"+String.valueOf(widths.get(i)));
    	}
        return sb.toString();
    }
    
}
