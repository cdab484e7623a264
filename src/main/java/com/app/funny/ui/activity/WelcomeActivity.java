/*
 * Shows the splash screen. It calls CommonApi.login with no listener, loops a falling animation on
 * the image, and after 1.5 s posts WelcomeHomeRunnable to a static Handler.
 */
package com.app.funny.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.app.funny.R;
import com.app.funny.common.CommonApi;
import com.app.funny.common.DensityUtil;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;

public class WelcomeActivity extends BaseFragmentActivity {

	private ImageView loadingShitIV;
	private static Handler uiHandler = new Handler() ;

	private void loadGif() {
		int displacement = DensityUtil.dip2px(context, 100.0F);
		loadingShitIV = (ImageView) findViewById(R.id.loadingShitIV);
		// Moves the image down by 100 dp over 2.6 s. RESTART jumps it back to the top for each of
		// its endless repeats.
		ObjectAnimator animator = ObjectAnimator
				.ofFloat(loadingShitIV, "translationY", 0, displacement)
				.setDuration(2600);
		animator.setRepeatCount(ValueAnimator.INFINITE);
		animator.setRepeatMode(ValueAnimator.RESTART);
		animator.start();
	}

	private void toHomePage() {
		uiHandler.postDelayed(new WelcomeHomeRunnable(this), 1500);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome);

		CommonApi.login(null);
		loadGif();
		toHomePage();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// System.gc only asks for a collection, and the runtime may ignore it.
		System.gc();
	}
}
