/*
 * Drives the app from the splash screen to both home feeds and saves an image of each screen. The
 * order matters: the harness runs before the welcome screen is built, a uid exists before the
 * splash is left, and each feed holds more than four items before it is drawn. The intent the
 * welcome screen starts is handed on unchanged to HomeActivity. screen renders the window's decor
 * view into a bitmap of that size.
 */
package com.app.funny;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.app.funny.ui.activity.HomeActivity;
import com.app.funny.ui.activity.WelcomeActivity;
import com.etsy.android.grid.StaggeredGridView;
import com.nineoldandroids.animation.ValueAnimator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: the host's part and no more. Grants the permissions, starts the backend stand-in,
 * launches WelcomeActivity, runs the main looper until both home feeds show their works, and writes a
 * PNG of each screen to target/screens/. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Harness.start();
		final Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		// getUid is read as an empty string until it is set, so this wait ends only once the
		// application holds a uid.
		Harness.waitFor(() -> !MyApplication.getInstance().getUid().isEmpty());
		screen(welcome, "welcome");
		// the splash animation repeats forever: the host stops it so that the clock can jump
		ValueAnimator.clearAllAnimations();
		// The 1600 ms jump lets the splash's delayed work run out. By then the welcome screen has
		// asked for its next activity, whose intent is read below.
		Harness.elapse(1600);
		Intent next = shadowOf(welcome).getNextStartedActivity();
		ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, next).setup();
		final HomeActivity home = controller.get();
		final StaggeredGridView dbl = (StaggeredGridView) home.findViewById(R.id.grid_view);
		// The wait is for more than four items, not merely for an adapter, so the grid that is
		// drawn is already filled.
		Harness.waitFor(() -> dbl.getAdapter() != null && dbl.getAdapter().getCount() > 4);
		Harness.elapse(2000);
		screen(home, "home_diaobaole");
		// The second feed's grid has another id and may not exist until its tab is shown, hence
		// the null check in the wait.
		home.findViewById(R.id.tb_hen_hen_xiao).performClick();
		Harness.waitFor(() -> {
			View hhx = home.findViewById(R.id.gridView);
			return hhx != null && ((StaggeredGridView) hhx).getAdapter() != null && ((StaggeredGridView) hhx).getAdapter().getCount() > 4;
		});
		Harness.elapse(2000);
		screen(home, "home_henhenxiao");
	}

	static void screen(Activity activity, String name) throws Exception {
		View root = activity.getWindow().getDecorView();
		// Math.max keeps both sides at least 1, since createBitmap refuses a zero width or height,
		// which a window not yet laid out would give.
		Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File dir = new File("target/screens");
		// mkdirs returns false when the folder already exists. The result is ignored, so a second
		// run writes into the same folder.
		dir.mkdirs();
		FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"));
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}
}
