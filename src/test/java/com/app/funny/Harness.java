/*
 * Prepares each Robolectric test as a device would, then drives the app the way a person and the
 * screen would. start grants the permissions, sets the phone id, mounts storage, clears the
 * statics an earlier test left (animations, preferences, the tap guard) and returns the in-process
 * server. A test calls start (or userOn) first, then login, then builds its activity and waits.
 * waitFor and elapse run the main looper, where loopj answers and delayed posts land; tap, drag,
 * reveal and frames send touches and draw frames through the real view tree. Pictures answers
 * queries as the device's media store.
 */
package com.app.funny;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.app.funny.server.FunnyServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.concurrent.Callable;

/** What the host does for the app in the tests and the start: permissions, device, server, waiting. */
public final class Harness {
	/**
	 * The phone id every test starts with until device changes it; login checks the server user's
	 * imei against the app's, so the two must agree.
	 */
	public static final String IMEI = "860000000000001";

	public static FunnyServer start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Granted up front, so the app's permission checks pass without a prompt that no test
		// could answer.
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.CAMERA, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET);
		// The id is set on the shadow of the TelephonyManager the application itself returns, so
		// the app reads the same value.
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(IMEI);
		org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
		// a new process: no animation of an earlier test runs on, and the guard against double
		// taps (a static time) starts afresh
		com.nineoldandroids.animation.ValueAnimator.clearAllAnimations();
		// nor the login an earlier test stored (the app keeps its preferences in a static field)
		com.app.funny.common.SharePrefUtil.clear();
		// The field is private, hence getDeclaredField and setAccessible; it is static, so setLong
		// takes null as its receiver.
		java.lang.reflect.Field last = com.app.funny.ui.UIHelper.class.getDeclaredField("lastClickTime");
		last.setAccessible(true);
		last.setLong(null, 0);
		// frames come one screen refresh apart, as on a device, so endless animations end an idle
		ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
		// Everything above must be done before the server starts, since the test's first requests
		// may follow at once.
		return FunnyServer.start();
	}

	/** Runs the main looper until the condition holds (loopj answers arrive there), at most 10 s. */
	public static void waitFor(Callable<Boolean> condition) throws Exception {
		// The deadline is on the wall clock, not the shadow clock, so elapse calls inside a
		// condition do not use it up.
		long end = System.currentTimeMillis() + 10000;
		while (!condition.call()) {
			if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
			// idle runs only the main-looper tasks already due; delayed posts wait for elapse, and
			// the sleep gives loopj's own threads time to answer.
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		// One more pass once the condition holds, so whatever was posted with the answer (an
		// adapter update, say) has run before the test asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Another phone: a fresh user at the next login. */
	public static void device(String imei) {
		Application app = RuntimeEnvironment.getApplication();
		// Only the id changes; the server sees a new phone at the next login, not before.
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(imei);
	}

	/** Starts as {@link #start} does, on another phone, logs in there and gives that user. */
	public static FunnyServer.User userOn(String imei) throws Exception {
		// The order matters: start resets the process, device switches the phone, and only then
		// does login bring this phone's user.
		FunnyServer server = start();
		device(imei);
		return server.user(login());
	}

	/**
	 * Logs in as the app does at its start (CommonApi.login) and waits for the uid of this phone's
	 * user: a login an earlier test left on its way answers first, with its own phone's user.
	 */
	public static String login() throws Exception {
		// The bean is compared by identity below, so only a new login answer object ends the wait.
		final Object before = MyApplication.getInstance().getLoginBean();
		final FunnyServer server = FunnyServer.start();
		com.app.funny.common.CommonApi.login(null);
		waitFor(() -> {
			FunnyServer.User user = server.user(MyApplication.getInstance().getUid());
			// All three must hold: a new bean, a user the server knows, and that user's imei equal
			// to this phone's; a stale answer for another phone fails the last test and the loop
			// goes on idling.
			return MyApplication.getInstance().getLoginBean() != before && user != null && MyApplication.getInstance().getImeiCode().equals(user.imei);
		});
		return MyApplication.getInstance().getUid();
	}

	/** A finger drag on the view, in steps, one second apart so it is no fling. */
	public static void drag(android.view.View view, float x, float fromY, float toY) {
		// Event times start at the uptime clock but run ahead of it; the shadow clock itself is
		// not advanced.
		long t = android.os.SystemClock.uptimeMillis();
		view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, fromY, 0));
		// With 10 moves a drag from 400 to 100 goes 30 px per second of event time, far too slow
		// for any fling.
		int steps = 10;
		for (int i = 1; i <= steps; i++) {
			t += 1000;
			// The y of each move is linear in i: from 400 to 100, move 3 is at 400 + (-300) * 3 /
			// 10 = 310.
			view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / steps, 0));
		}
		// The up comes 1000 ms after the last move, at toY, so the gesture ends where the last
		// move left it.
		view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1000, android.view.MotionEvent.ACTION_UP, x, toY, 0));
	}

	/**
	 * A finger on the view: down and up at its centre, sent through its window as the screen does,
	 * so that it reaches whatever shows there. The view must show with a size of its own.
	 */
	public static void tap(android.view.View view) {
		// the screen shows its next frame (a layout still pending) before the finger lands
		elapse(20);
		// Fails here rather than letting the tap land on nothing and the test fail later for a
		// reason that is harder to see.
		if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) throw new AssertionError("not on screen: " + view);
		int[] at = new int[2];
		view.getLocationInWindow(at);
		// A view at (40, 100) in its window, 200 by 50, is tapped at (140, 125).
		float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
		// Sent to the root, so the window's own hit testing picks the target and whatever lies on
		// top of the view takes the tap.
		android.view.View window = view.getRootView();
		long t = android.os.SystemClock.uptimeMillis();
		window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
		// The up is timed 50 ms after the down, a short press rather than a long one.
		window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
		// a list takes a tap as a click once the pressed state has shown (125 ms)
		elapse(200);
	}

	/** The row on screen for a position of a list or grid (after its own headers), as a finger finds it. */
	public static android.view.View shown(android.widget.AbsListView list, int position) {
		// The list must be a ListView or a StaggeredGridView; any other kind fails the cast.
		int headers = list instanceof android.widget.ListView ? ((android.widget.ListView) list).getHeaderViewsCount() : ((com.etsy.android.grid.StaggeredGridView) list).getHeaderViewsCount();
		// Children are only the rows on screen: position 5 with 1 header and the first visible at
		// 2 is child 4; a row off screen gives null.
		return list.getChildAt(position + headers - list.getFirstVisiblePosition());
	}

	/** The screen draws its frames for a while, as a device's does, so that scrolls made on drawing settle. */
	public static void frames(android.app.Activity activity, long millis) {
		// The decor view must already be laid out, since a bitmap of zero width or height cannot
		// be made.
		android.view.View window = activity.getWindow().getDecorView();
		// The bitmap is only somewhere to draw; what matters is that draw runs, with the scroll
		// work done while drawing.
		android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
		// One frame per 16 ms of shadow time, both ends included: 1000 ms gives 63 frames, at 0,
		// 16, …, 992.
		for (long t = 0; t <= millis; t += 16) {
			elapse(16);
			window.draw(canvas);
		}
	}

	/** Drags the list or scroll box that holds the view a little at a time, until the view shows whole. */
	public static void reveal(android.view.View view) {
		// The view must sit inside a list or scroll box; the climb goes up through parents until
		// it meets one.
		android.view.View list = (android.view.View) view.getParent();
		while (!(list instanceof android.widget.AbsListView || list instanceof android.widget.ScrollView)) list = (android.view.View) list.getParent();
		android.graphics.Rect shown = new android.graphics.Rect();
		// At most 10 drags, ending as soon as the visible rect covers the view's full height; each
		// moves the content up by about 60 px, so a view above the screen is not brought down.
		for (int i = 0; i < 10 && !(view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight()); i++) {
			// Drags from the middle of the list upward, 60 px in 10 moves of 6 px.
			drag(list, list.getWidth() / 2, list.getHeight() / 2, list.getHeight() / 2 - 60);
			// Lets the list settle and lay out its rows before the next check.
			elapse(300);
		}
	}

	/** What the address answers, as text. */
	public static String fetch(String url) throws Exception {
		// The stream is closed by try-with-resources whether or not reading succeeds.
		try (java.util.Scanner in = new java.util.Scanner(new java.net.URL(url).openStream(), "UTF-8")) {
			// The delimiter \A matches only at the start of the input, so next returns the whole
			// body as one token; an empty body throws NoSuchElementException.
			return in.useDelimiter("\\A").next();
		}
	}

	/** The text of a view in the dialog shown last, or null. */
	public static String dialogText(int id) {
		// With no dialog, or no view of that id in it, the method gives null; the view found must
		// be a TextView.
		android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
		android.view.View view = dialog == null ? null : dialog.findViewById(id);
		return view == null ? null : ((android.widget.TextView) view).getText().toString();
	}

	/** The device's picture store: rows of _id, bucket_display_name, _data and mime_type. */
	public static class Pictures extends android.content.ContentProvider {
		/**
		 * Static and shared by every instance; query reads it afresh each time, so rows changed
		 * after install show at the next query.
		 */
		public static final java.util.List<Object[]> rows = new java.util.ArrayList<Object[]>();

		/** Puts it in place as the device's "media" provider, holding the given rows. */
		public static void install(Object[]... pictures) {
			rows.clear();
			rows.addAll(java.util.Arrays.asList(pictures));
			// Registered under the authority "media", which the MediaStore content URIs use, so
			// the app's image queries reach this provider.
			org.robolectric.shadows.ShadowContentResolver.registerProviderInternal("media", new Pictures());
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String sort) {
			// Each installed row must give its values in this column order, and exactly four of
			// them, or MatrixCursor.addRow throws.
			android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[] { android.provider.MediaStore.Images.Media._ID,
					android.provider.MediaStore.Images.Media.BUCKET_DISPLAY_NAME, android.provider.MediaStore.Images.Media.DATA, android.provider.MediaStore.Images.Media.MIME_TYPE });
			// The uri, projection, selection and sort are ignored: every query gets every row, in
			// install order.
			for (Object[] row : rows) cursor.addRow(row);
			return cursor;
		}

		@Override
		public String getType(android.net.Uri uri) {
			// Writes are not needed: no type, no insert, and nothing deleted or updated.
			return null;
		}

		@Override
		public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
			return null;
		}

		@Override
		public int delete(android.net.Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	/** Waits until the picture has loaded into the view, and gives its height in pixels. */
	public static int pictureHeight(android.widget.ImageView view) throws Exception {
		// Waits for a BitmapDrawable in particular, since the cast below needs one; any other
		// drawable keeps the wait going.
		waitFor(() -> view.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
		// The bitmap's own height, not the view's, so scaling by the view does not change the
		// answer.
		return ((android.graphics.drawable.BitmapDrawable) view.getDrawable()).getBitmap().getHeight();
	}

	/** Lets the app's timers (delayed posts) run. */
	public static void elapse(long millis) {
		// Moves the shadow clock, then runs what fell due: a post delayed 125 ms runs once the
		// calls to elapse add up to 125 ms or more.
		ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
		shadowOf(Looper.getMainLooper()).idle();
	}
}
