/*
 * Holds one pager page's data object, its index and a recycled flag.
 */
package com.app.funny.widget;

final class PageEntry {
	boolean recycled;
	
    Object data;
    
    int position;	//index
}
