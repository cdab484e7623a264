/*
 * Checks three of the app's own views on their own, each created on a plain Activity and measured,
 * drawn or styled by hand without a layout.
 */
package com.app.funny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.app.funny.widget.CircleImageView;
import com.app.funny.widget.MTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Rules of the app's own widgets that the screens rest on (the pager and pull-to-refresh: HomeTest). */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

	@Test
	public void mTextViewBreaksLongTextIntoLines() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		MTextView text = new MTextView(activity);
		text.setMText("短");
		// The view is exactly 200 wide and unbounded in height, so the measured height is the
		// text's own.
		text.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		int oneLine = text.getMeasuredHeight();
		assertEquals(1, text.getLineCount());
		text.setMText("投稿成功！作品进入评审，获得10个顶即可上首页，快去看看别人的作品吧");
		text.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		assertTrue(text.getLineCount() > 1);
		// Every line has the same height, so n lines measure n times the height of the one-line
		// text.
		assertEquals(oneLine * text.getLineCount(), text.getMeasuredHeight());
	}

	@Test
	public void circleImageViewDrawsOnlyInsideItsCircle() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		CircleImageView head = new CircleImageView(activity);
		Bitmap red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		red.eraseColor(Color.RED);
		head.setImageBitmap(red);
		head.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
		head.layout(0, 0, 40, 40);
		// The view is drawn into a fresh transparent bitmap, so any pixel it leaves untouched
		// keeps alpha 0.
		Bitmap out = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		head.draw(new Canvas(out));
		assertEquals(Color.RED, out.getPixel(20, 20));
		// (1,1) lies about 26.9 from the centre at (20,20) and (38,38) about 25.5, both beyond the
		// radius of 20.
		assertEquals(0, Color.alpha(out.getPixel(1, 1)));
		assertEquals(0, Color.alpha(out.getPixel(38, 38)));
	}

	@Test
	public void topBarTakesAColourForItsBackground() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		com.app.funny.widget.TopBarView bar = new com.app.funny.widget.TopBarView(activity);
		// The colour set on the bar must reach its title view, which holds it as a ColorDrawable.
		bar.setBackgroundColor(Color.RED);
		assertEquals(Color.RED, ((android.graphics.drawable.ColorDrawable) bar.findViewById(R.id.activity_content_title).getBackground()).getColor());
	}
}
