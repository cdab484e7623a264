/*
 * Robolectric tests of application start-up, the guest login the welcome screen performs against
 * the FunnyServer started by Harness, the two-press exit from the home screen, and the dip/pixel
 * conversions.
 */
package com.app.funny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.funny.common.AppManager;
import com.app.funny.common.DensityUtil;
import com.app.funny.receiver.CheckNetReceiver;
import com.app.funny.server.FunnyServer;
import com.app.funny.ui.activity.HomeActivity;
import com.app.funny.ui.activity.UserActivity;
import com.app.funny.ui.activity.WelcomeActivity;
import com.nineoldandroids.animation.ValueAnimator;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

/** The app's start, its guest login and the rules of leaving it. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

	@Test
	public void applicationStartsWithItsFontImageLoaderAndNetworkReceiver() {
		MyApplication app = MyApplication.getInstance();
		assertNotNull(app.getTextTypeFace());
		assertTrue(ImageLoader.getInstance().isInited());
		boolean registered = false;
		// Passes if any receiver registered on the application is a CheckNetReceiver.
		for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
			registered |= w.broadcastReceiver instanceof CheckNetReceiver;
		}
		assertTrue(registered);
		assertEquals(MyApplication.DEVELOP, MyApplication.SERVICE_STATE);
	}

	@Test
	public void welcomeLogsInAsGuestThenOpensHome() throws Exception {
		FunnyServer server = Harness.start();
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		// The uid stays empty until the guest login answers, so the test waits for it before
		// checking that the server stored Harness.IMEI for that user.
		Harness.waitFor(() -> !MyApplication.getInstance().getUid().isEmpty());
		String uid = MyApplication.getInstance().getUid();
		assertEquals(Harness.IMEI, server.user(uid).imei);
		assertEquals(uid, MyApplication.getInstance().getLoginBean().getUid());
		ValueAnimator.clearAllAnimations();
		Harness.elapse(1000);
		// Nothing is started 1000 ms in, but Home has been started by 1600 ms, which bounds the
		// welcome delay between the two.
		assertEquals(null, shadowOf(welcome).peekNextStartedActivity());
		Harness.elapse(600);
		Intent next = shadowOf(welcome).getNextStartedActivity();
		assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void backOnHomeWarnsFirstAndExitsOnTheSecondPress() throws Exception {
		Harness.start();
		UserActivity other = Robolectric.buildActivity(UserActivity.class).setup().get();
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		home.onBackPressed();
		assertFalse(home.isFinishing());
		assertEquals(home.getString(R.string.app_exit), ShadowToast.getTextOfLatestToast());
		home.onBackPressed();
		// The second press must finish every open activity, including the UserActivity built
		// earlier.
		assertTrue(home.isFinishing());
		assertTrue(other.isFinishing());
		// after the window a first press only warns again
		HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
		again.onBackPressed();
		// Waiting 2100 ms lets the first press expire, so the next press only warns again.
		Harness.elapse(2100);
		again.onBackPressed();
		assertFalse(again.isFinishing());
		// Finishes the activities left open so none carry over into the next test.
		AppManager.getAppManager().finishAllActivity();
	}

	@Test
	public void densityConversionRoundsToNearestPixel() {
		MyApplication app = MyApplication.getInstance();
		float density = app.getResources().getDisplayMetrics().density;
		assertEquals(Math.round(70 * density), DensityUtil.dip2px(app, 70));
		// The expected value rounds by adding 0.5 and truncating; e.g. density 1.5 gives 1.4 × 1.5
		// + 0.5 = 2.6, so 2 pixels.
		assertEquals((int) (1.4f * density + 0.5f), DensityUtil.dip2px(app, 1.4f));
		assertEquals(70, DensityUtil.px2dip(app, 70 * density));
	}
}
