/*
 * Title bar built from the widget_topbar layout, with left, middle and right text views inside an
 * inner RelativeLayout. Both constructors inflate it through init, which also makes a click on the
 * left view trigger the Activity's back handling. The XML constructor then applies optional text
 * and drawable attributes from the app namespace. setBackgroundColor paints the inner layout
 * rather than this view, and setTextColor picks one of the three views by index.
 */
package com.app.funny.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.app.funny.R;

import org.apache.commons.lang3.StringUtils;

public class TopBarView  extends RelativeLayout{
	/**
	 * 顶部标题，左，中，右，三个位置
	 */
	public MyTextView leftTopBar,middleTopBar,rightTopBar;
	/**
	 * 顶部标题
	 */
	private RelativeLayout topbarRL;
	
	
	public TopBarView(Context context, AttributeSet attrs){
		super(context, attrs);
		init(context);
		
		// Attributes are read raw by namespace and name, so each comes back as its literal XML
		// string, or null when absent; blank and missing values are skipped below.
		String left=attrs.getAttributeValue("http://schemas.android.com/apk/res/com.app.funny","text_left");
		String right=attrs.getAttributeValue("http://schemas.android.com/apk/res/com.app.funny","text_right");
		String middle=attrs.getAttributeValue("http://schemas.android.com/apk/res/com.app.funny","text_middle");
		String middleImg=attrs.getAttributeValue("http://schemas.android.com/apk/res/com.app.funny","drawable_middle");
		String rightImg=attrs.getAttributeValue("http://schemas.android.com/apk/res/com.app.funny","drawable_right");
		String leftImg=attrs.getAttributeValue("http://schemas.android.com/apk/res/com.app.funny","drawable_left");
		if(StringUtils.isNotBlank(left)) leftTopBar.setText(left);
		if(StringUtils.isNotBlank(right)) {
			rightTopBar.setText(right);
			// Only when right text is set does the right view get 20 pixels of right padding.
			rightTopBar.setPadding(0, 0, 20, 0);
			};
		if(StringUtils.isNotBlank(middle)) middleTopBar.setText(middle);
		if(StringUtils.isNotBlank(leftImg)){
			// A resource reference such as "@2130837504" arrives as that string; splitting on @
			// leaves the numeric id in values[1] for Integer.valueOf, and any non-numeric form
			// throws NumberFormatException.
			String[] values=leftImg.split("@");
			Drawable drawable= getResources().getDrawable(Integer.valueOf(values[1]));
			// setCompoundDrawables uses the drawable's own bounds, so it is sized here to its
			// minimum width and height before being placed left of the text.
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			leftTopBar.setCompoundDrawables(drawable, null, null, null);
		}
		if(StringUtils.isNotBlank(middleImg)){
			String[] values=middleImg.split("@");
			Drawable drawable= getResources().getDrawable(Integer.valueOf(values[1]));
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			// The middle image also goes in the left drawable slot of its text view.
			middleTopBar.setCompoundDrawables(drawable, null, null, null);
		}
		if(StringUtils.isNotBlank(rightImg)){
			String[] values=rightImg.split("@");
			Drawable drawable= getResources().getDrawable(Integer.valueOf(values[1]));
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			// The right image also goes in the left drawable slot, before the right text.
			rightTopBar.setCompoundDrawables(drawable, null, null, null);
		}
	}
	
	public TopBarView(Context context){
		super(context);
		// With no attributes, the bar keeps only what the inflated layout defines.
		init(context);
		
	}
	
	private void init(Context context){
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating with this as root attaches the layout's views under this RelativeLayout, so
		// the findViewById lookups below find them.
		View child = inflater.inflate(R.layout.widget_topbar, this);
		leftTopBar=(MyTextView) child.findViewById(R.id.activity_content_title_left);
		middleTopBar=(MyTextView) child.findViewById(R.id.activity_content_title_middle);
		rightTopBar=(MyTextView) child.findViewById(R.id.activity_content_title_right);
		topbarRL=(RelativeLayout) child.findViewById(R.id.activity_content_title);
		//返回设置
		leftTopBar.setOnClickListener(new TopBarBackListener(this, context));
	}
	
	@Override
	public void setBackgroundColor(int color) {
		// Colors the inner title layout instead of calling super, leaving this view's own
		// background unchanged.
		topbarRL.setBackgroundColor(color);
	}
	/**
	 * 设置左中右的字体颜色
	 * @param leftOrMiddleOrRight 0 左，1 中，2 右
	 * @param color
	 */
	public void setTextColor(int leftOrMiddleOrRight,int color){
		// Any index outside 0 to 2 changes nothing.
		switch (leftOrMiddleOrRight) {
		case 0:
			leftTopBar.setTextColor(color);
			break;
		case 1:
			middleTopBar.setTextColor(color);
			break;
		case 2:
			rightTopBar.setTextColor(color);
			break;

		default:
			break;
		}
	}
}
