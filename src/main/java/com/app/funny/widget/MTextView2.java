/*
 * Same one-glyph-per-item layout as MTextView, built on the TextView2 item, line and state types.
 * setMText turns each character into an item, sorts the items with TextView2ItemPositionComparator
 * and requests a layout. onMeasure rebuilds state.lines for the width it settles on and sums their
 * heights. onDraw walks those lines, advancing x by each stored glyph width.
 */
package com.app.funny.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 自己排版的TextView：逐字测量，按宽度换行，逐行绘制
 */
public class MTextView2 extends TextView {

	private CharSequence mText = "";
	private final ArrayList<TextView2ItemInfo> itemInfos = new ArrayList<TextView2ItemInfo>();
	final TextView2LayoutState state = new TextView2LayoutState(this);
	private int lineSpacing = 4;

	public MTextView2(Context context) {
		super(context);
	}

	public MTextView2(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MTextView2(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setMText(CharSequence text) {
		mText = text == null ? "" : text;
		itemInfos.clear();
		for (int i = 0; i < mText.length(); i++) {
			TextView2ItemInfo info = new TextView2ItemInfo(this);
			info.position = i;
			info.item = mText.charAt(i);
			info.span = 1;
			info.title = mText.subSequence(i, i + 1);
			itemInfos.add(info);
		}
		Collections.sort(itemInfos, new TextView2ItemPositionComparator(this));
		requestLayout();
	}

	/** 按可用宽度把文字排成若干行 */
	private void layoutLines(int width) {
		TextPaint paint = getPaint();
		Paint.FontMetricsInt fm = paint.getFontMetricsInt();
		int lineHeight = fm.descent - fm.ascent + lineSpacing;
		state.lines = new ArrayList<TextView2LineData>();
		TextView2LineData line = new TextView2LineData(this);
		int used = 0;
		for (TextView2ItemInfo info : itemInfos) {
			char c = (Character) info.item;
			if (c == '\n') {
				line.height = lineHeight;
				state.lines.add(line);
				line = new TextView2LineData(this);
				used = 0;
				continue;
			}
			int w = (int) Math.ceil(paint.measureText(info.title.toString()));
			if (used + w > width && !line.items.isEmpty()) {
				line.height = lineHeight;
				state.lines.add(line);
				line = new TextView2LineData(this);
				used = 0;
			}
			line.items.add(info.title);
			line.widths.add(w);
			used += w;
		}
		if (!line.items.isEmpty()) {
			line.height = lineHeight;
			state.lines.add(line);
		}
		state.firstIndex = 0;
		// With no lines, lastIndex becomes -1 and visibleCount 0; the whole text is always treated
		// as a single page.
		state.lastIndex = state.lines.size() - 1;
		state.visibleCount = state.lines.size();
		state.pageCount = 1;
	}

	/**
	 * Returns 0 until the first measure pass creates the line list.
	 */
	public int getLineCount() {
		return state.lines == null ? 0 : state.lines.size();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int specWidth = MeasureSpec.getSize(widthMeasureSpec);
		int textWidth = 0;
		for (TextView2ItemInfo info : itemInfos) {
			textWidth += (int) Math.ceil(getPaint().measureText(info.title.toString()));
		}
		// UNSPECIFIED takes the width of all glyphs on one line plus padding, AT_MOST takes the
		// smaller of that and the spec, and EXACTLY takes the spec as is; e.g. glyphs totalling
		// 200, padding 10+10 and AT_MOST 150 give 150.
		int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? textWidth
				+ getPaddingLeft() + getPaddingRight() : specWidth;
		if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
			width = Math.min(specWidth, textWidth + getPaddingLeft() + getPaddingRight());
		}
		layoutLines(Math.max(width - getPaddingLeft() - getPaddingRight(), 1));
		int height = getPaddingTop() + getPaddingBottom();
		for (TextView2LineData line : state.lines) {
			height += line.height;
		}
		// resolveSize lets an EXACTLY or AT_MOST height spec replace or cap the summed line
		// heights.
		setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (state.lines == null) {
			return;
		}
		TextPaint paint = getPaint();
		paint.setColor(getCurrentTextColor());
		// ascent is negative, so the first baseline sits that far below the top padding, leaving
		// room for the tallest glyph.
		int y = getPaddingTop() - paint.getFontMetricsInt().ascent;
		for (TextView2LineData line : state.lines) {
			int x = getPaddingLeft();
			for (int i = 0; i < line.items.size(); i++) {
				canvas.drawText(line.items.get(i).toString(), x, y, paint);
				// x advances by the ceiled widths measured during layout, so glyphs land exactly
				// where the line breaking assumed.
				x += line.widths.get(i);
			}
			y += line.height;
		}
	}
}
