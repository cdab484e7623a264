/*
 * Tests the user centre, the profile screen and the level help against FunnyServer, each test
 * under a device name of its own. start picks that device's user before the server starts. The
 * tests then change that user's fields directly or set server flags such as headCount and busy,
 * and restore those flags in finally blocks, because the server and MyApplication's static fields
 * keep their state between tests. The helpers read a TextView, click an entry and check which
 * activity it starts, or sample one pixel of a list row's icon.
 */
package com.app.funny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.funny.server.FunnyServer;
import com.app.funny.ui.activity.DengJiHelpActivity;
import com.app.funny.ui.activity.JudgeActivity;
import com.app.funny.ui.activity.MyCollectionActivity;
import com.app.funny.ui.activity.MyCommentsActivity;
import com.app.funny.ui.activity.MyOpinionActivity;
import com.app.funny.ui.activity.MySetActivity;
import com.app.funny.ui.activity.MyWorksActivity;
import com.app.funny.ui.activity.UserActivity;
import com.app.funny.ui.activity.UserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** The user centre and the profile: name, level, entries, rename, heads, avatar, third-party accounts, log out. */
@RunWith(RobolectricTestRunner.class)
public class UserTest {
	/**
	 * The running server and the user object it holds for this test's device. The tests read and
	 * change that object directly.
	 */
	private FunnyServer server;
	private FunnyServer.User me;

	/**
	 * Harness.userOn is called before FunnyServer.start, so the user for this device name is
	 * settled before the server answers anything.
	 */
	private void start(String device) throws Exception {
		me = Harness.userOn(device);
		server = FunnyServer.start();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}


	/**
	 * Each click comes after 600 ms of real time. getNextStartedActivity also removes the intent
	 * it returns, so several calls can follow one another on one screen.
	 */
	private static void opens(Activity from, int id, Class<?> screen) throws Exception {
		Thread.sleep(600);
		from.findViewById(id).performClick();
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
	}

	@Test
	public void userCentreShowsNameAndLevelAndOpensEachEntry() throws Exception {
		start("user-entries");
		me.integral = 60;
		// login with a null callback fetches the user again, so the integral of 60 set on the
		// server reaches the LoginBean the screen reads.
		com.app.funny.common.CommonApi.login(null);
		Harness.waitFor(() -> "60".equals(MyApplication.getInstance().getLoginBean().getIntegral()));
		UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
		assertEquals(me.userName, text(user, R.id.userNameTV));
		assertEquals("积分 60 等级 高人", text(user, R.id.dengjiTV));
		// outLoginTV is hidden for this user, unlike after the bound sign-in in the last test.
		assertEquals(View.GONE, user.findViewById(R.id.outLoginTV).getVisibility());
		opens(user, R.id.judgeTV, JudgeActivity.class);
		opens(user, R.id.myWorksTV, MyWorksActivity.class);
		opens(user, R.id.myCommentsTV, MyCommentsActivity.class);
		opens(user, R.id.myCollectionTV, MyCollectionActivity.class);
		opens(user, R.id.myOpinionTV, MyOpinionActivity.class);
		opens(user, R.id.mySetTV, MySetActivity.class);
		opens(user, R.id.headImage, UserInfoActivity.class);
		// the level help, with a finger on its icon beside the level
		Thread.sleep(600);
		Harness.tap(user.findViewById(R.id.dengjiHelpImage));
		assertEquals(DengJiHelpActivity.class.getName(), shadowOf(user).getNextStartedActivity().getComponent().getClassName());
		// A fresh DengJiHelpActivity stands for the intent just checked, which it needs no extras
		// from.
		DengJiHelpActivity help = Robolectric.buildActivity(DengJiHelpActivity.class).setup().get();
		android.webkit.WebView web = (android.webkit.WebView) help.findViewById(R.id.help_webView);
		// the stand-in's page, through the funny.web setting; its loading view goes when it is done
		assertEquals(server.base + "/help.html", shadowOf(web).getLastLoadedUrl());
		// The page is fetched for real from the server, to check that it holds the level text.
		assertTrue(Harness.fetch(shadowOf(web).getLastLoadedUrl()).contains("等级说明"));
		assertEquals(View.VISIBLE, help.findViewById(R.id.iv_loading).getVisibility());
		// onPageFinished is called by hand because Robolectric's WebView loads nothing. That call
		// is what hides the loading view.
		shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
		assertEquals(View.GONE, help.findViewById(R.id.iv_loading).getVisibility());
	}

	@Test
	public void renameSendsTheNewNameAndShowsIt() throws Exception {
		start("user-rename");
		UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
		Harness.tap(info.findViewById(R.id.userNameLL));
		// 600 ms lets the rename dialog open before its field is looked up.
		Harness.elapse(600);
		EditText name = (EditText) ShadowDialog.getLatestDialog().findViewById(R.id.username);
		Harness.tap(name);
		assertTrue(name.isFocused());
		name.setText("新名字");
		// Three characters typed leave 7, which fits a count down from 10.
		assertEquals("7", Harness.dialogText(R.id.count));
		// The button with the id negative is the one that sends the new name.
		Harness.tap(ShadowDialog.getLatestDialog().findViewById(R.id.negative));
		Harness.elapse(400);
		Harness.waitFor(() -> "新名字".equals(me.userName) && "新名字".equals(text(info, R.id.userNameTV)));
		Harness.waitFor(() -> "新名字".equals(MyApplication.getInstance().getLoginBean().getUserName()));
	}

	@Test
	public void recommendedHeadsFillTheGridAndAPickChangesTheHead() throws Exception {
		start("user-heads");
		UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
		// the heads' answer, not only their request, has to be in before the pick
		java.lang.reflect.Field album = UserInfoActivity.class.getDeclaredField("headAlbum");
		album.setAccessible(true);
		Harness.waitFor(() -> album.get(info) != null);
		info.findViewById(R.id.headImage).performClick();
		((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list_select)).performItemClick(null, 0, 0);
		GridView heads = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.grid);
		// The grid holds one cell for each head the server offers.
		assertEquals(server.headCount, heads.getAdapter().getCount());
		// Position 1 is the second head, so the user's head must end in head2.png.
		heads.performItemClick(null, 1, 1);
		Harness.waitFor(() -> me.head.endsWith("/img/head2.png"));
		Harness.waitFor(() -> MyApplication.getInstance().getLoginBean().getHead().endsWith("/img/head2.png"));

		int count = server.headCount;
		// With no heads offered, a second profile screen must show the album error instead of a
		// grid. headCount is put back in finally for the tests that follow.
		server.headCount = 0;
		try {
			UserInfoActivity none = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
			// Waits for a second heads request, the new screen's, to reach the server. The first
			// came from the screen above.
			Harness.waitFor(() -> server.requests.stream().filter(r -> r.contains("a=heads")).count() >= 2);
			// This condition holds at once. It is here for whatever pending work waitFor runs, so
			// that the empty answer has been handled before the tap.
			Harness.waitFor(() -> true);
			none.findViewById(R.id.headImage).performClick();
			((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list_select)).performItemClick(null, 0, 0);
			assertEquals(none.getString(R.string.error_head_album), Harness.dialogText(R.id.error_title));
		} finally {
			server.headCount = count;
		}
	}

	@Test
	public void ownAvatarFromTheCameraIsCroppedAndUploaded() throws Exception {
		start("user-avatar");
		UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
		info.findViewById(R.id.cameraIV).performClick();
		((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list_select)).performItemClick(null, 1, 1);
		ShadowActivity.IntentForResult camera = shadowOf(info).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
		assertEquals(1, camera.requestCode);
		// The capture result carries no data. The app goes on to crop, asking with request code 0.
		shadowOf(info).receiveResult(camera.intent, Activity.RESULT_OK, null);
		ShadowActivity.IntentForResult cropping = shadowOf(info).getNextStartedActivityForResult();
		Intent crop = cropping.intent;
		assertEquals("com.android.camera.action.CROP", crop.getAction());
		assertEquals(0, cropping.requestCode);
		// the cropper writes its square picture where it was asked to
		File out = new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
		out.getParentFile().mkdirs();
		FileOutputStream stream = new FileOutputStream(out);
		stream.write(server.placeholder());
		stream.close();
		shadowOf(info).receiveResult(crop, Activity.RESULT_OK, null);
		Harness.waitFor(() -> me.head.contains("/img/avatar"));
		// The uploaded bytes, found by the head URL minus the base, must equal what the cropper
		// wrote.
		assertTrue(java.util.Arrays.equals(server.placeholder(), server.files.get(me.head.substring(server.base.length()))));
	}

	@Test
	public void anAlbumPhotoReturnedToARecreatedProfileIsCropped() throws Exception {
		start("user-album-recreated");
		org.robolectric.android.controller.ActivityController<UserInfoActivity> controller = Robolectric.buildActivity(UserInfoActivity.class).setup();
		// recreate destroys the screen and builds a new one, so the result below reaches an
		// activity that has kept only what it saved in its state.
		controller.recreate();
		UserInfoActivity info = controller.get();
		File photo = new File(android.os.Environment.getExternalStorageDirectory(), "album-photo.png");
		FileOutputStream stream = new FileOutputStream(photo);
		stream.write(server.placeholder());
		stream.close();
		// callOnActivityResult delivers straight to this activity, with request and result code 8
		// as the album answers, without any intent having been started.
		shadowOf(info).callOnActivityResult(8, 8, new Intent().putExtra("photoPath", photo.getPath()));
		ShadowActivity.IntentForResult cropping = shadowOf(info).getNextStartedActivityForResult();
		assertEquals("com.android.camera.action.CROP", cropping.intent.getAction());
		// The crop must read the album file itself, by its file URI.
		assertEquals(Uri.fromFile(photo), cropping.intent.getData());
	}

	@Test
	public void aBoundAccountSignsInWithItsWholeNameAndARefusedSignInIsAskedOnce() throws Exception {
		start("user-bound");
		// A bound account set on the application before login makes login sign in with it. A name
		// with a space and an ampersand must come back whole.
		com.app.funny.bean.BindUserBean bound = new com.app.funny.bean.BindUserBean();
		bound.setLoginId("weibo_77");
		bound.setBindPosition(2);
		bound.setUserName("小 明&朋友");
		bound.setUserHead(server.base + "/img/head2.png");
		MyApplication.getInstance().setBindUserBean(bound);
		try {
			com.app.funny.common.CommonApi.login(null);
			Harness.waitFor(() -> "小 明&朋友".equals(MyApplication.getInstance().getLoginBean().getUserName()));
			FunnyServer.User user = server.user(MyApplication.getInstance().getUid());
			// The server keys a bound user as position/loginId, here 2/weibo_77.
			assertEquals("2/weibo_77", user.bindKey);
			assertEquals(server.base + "/img/head2.png", user.head);

			// busy names the server action to refuse. A refused bindUser must be asked once and
			// not retried.
			server.busy = "user.bindUser";
			// A one-element array lets the lambda keep the state the callback gives. It stays -1
			// until the callback runs, and 0 is expected for the refusal.
			int[] result = { -1 };
			long asked = server.requests.stream().filter(r -> r.contains("a=bindUser")).count();
			com.app.funny.common.CommonApi.login(state -> result[0] = state);
			Harness.waitFor(() -> result[0] == 0);
			// 300 ms of real time and a further waitFor give any retry the chance to be sent. Only
			// after that is the count checked, and exactly one more bindUser request is allowed.
			Thread.sleep(300);
			Harness.waitFor(() -> true);
			assertEquals(asked + 1, server.requests.stream().filter(r -> r.contains("a=bindUser")).count());
		} finally {
			// The server flag and the static bind bean are reset even when an assertion fails,
			// since both outlive the test.
			server.busy = null;
			MyApplication.getInstance().setBindUserBean(null);
		}
	}

	/**
	 * Builds the row's view afresh from the adapter and reads the pixel at (16,16) of its icon's
	 * background bitmap. A bound icon and an unbound one are told apart by that colour.
	 */
	private static int iconColour(ListView list, int row) {
		View view = list.getAdapter().getView(row, null, list).findViewById(R.id.image);
		return ((BitmapDrawable) view.getBackground()).getBitmap().getPixel(16, 16);
	}

	@Test
	public void bindingQQSignsInAsThatUserAndLogOutBringsTheGuestBack() throws Exception {
		start("user-bind");
		String guest = me.userName;
		UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
		ListView binds = (ListView) info.findViewById(R.id.bindUserLV);
		// Row 1 is QQ. Signing in there gives qq_10001 and QQ用户, so the bind key becomes
		// 1/qq_10001.
		assertEquals(4, binds.getAdapter().getCount());
		int unbound = iconColour(binds, 1);
		// isUserChanged is static and is set false first, so the assert at the end shows that the
		// bind set it.
		MyApplication.isUserChanged = false;
		binds.performItemClick(null, 1, 1);
		Harness.waitFor(() -> "QQ用户".equals(MyApplication.getInstance().getLoginBean().getUserName()));
		FunnyServer.User qq = server.user(MyApplication.getInstance().getUid());
		assertEquals("1/qq_10001", qq.bindKey);
		assertEquals("QQ用户", text(info, R.id.userNameTV));
		// Only the bound row's icon changes colour. Row 2 keeps the unbound colour.
		assertNotEquals(unbound, iconColour(binds, 1));
		assertEquals(unbound, iconColour(binds, 2));
		assertTrue(MyApplication.isUserChanged);

		// A new UserActivity is built after the bind, and it shows log out for the bound user.
		UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
		assertEquals(View.VISIBLE, user.findViewById(R.id.outLoginTV).getVisibility());
		user.findViewById(R.id.outLoginTV).performClick();
		Harness.waitFor(() -> guest.equals(text(user, R.id.userNameTV)));
		// After logging out the app is back on the uid of the user that start chose.
		assertEquals(String.valueOf(me.uid), MyApplication.getInstance().getUid());
		assertEquals(View.GONE, user.findViewById(R.id.outLoginTV).getVisibility());
		assertNotNull(user);
	}
}
