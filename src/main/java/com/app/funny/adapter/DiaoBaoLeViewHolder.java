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
    /**
     * Fields are package-private and set directly, with no constructor, so each stays null until
     * assigned.
     */
    TextView timeText;
    View itemView;
    LinearLayout footerLayout;
    LinearLayout yeLayout;
    LinearLayout noLayout;
    ImageView yeIcon;
    ImageView yeIconBackground;
    ImageView noIcon;
    ImageView noIconBackground;
    MyTextView yeNumText;
    MyTextView noNumText;
    TextView yeText;
    TextView noText;
}
