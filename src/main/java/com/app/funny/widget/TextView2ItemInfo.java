/*
 * Holds one MTextView2 item together with its position, span, title and the owning view.
 */
package com.app.funny.widget;

final class TextView2ItemInfo {
	//position 不同的item都会被赋予一个索引的值
    public int position;
    public Object item;
    //跨度
    public int span;
    
    public CharSequence title;
    
    final MTextView2 view;
    
    TextView2ItemInfo(MTextView2 view) {
        super();
        this.view = view;
    }
}
