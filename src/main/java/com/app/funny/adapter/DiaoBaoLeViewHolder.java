/*
 * Holds one row's view references so the row's views are found once and reused; it has no methods,
 * and classes in this package read and write its package-private fields directly.
 */
package com.app.funny.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.funny.widget.MyTextView;

/**
 * Title: DiaoBaoLeViewHolder.java 
 * </p>
 * Description: 段子中间内容的view holder 
 */
final class DiaoBaoLeViewHolder {
    TextView noCount;
    View itemView;
    LinearLayout footerLayout;
    LinearLayout noLayout;
    LinearLayout yeLayout;
    ImageView yeIcon;
    ImageView gifIcon;
    ImageView image;
    ImageView noIcon;
    MyTextView homeMark;
    MyTextView userName;
    TextView yeCount;
    TextView content;
}
