/*
 * Robolectric tests for the settings screen and the screens and hooks around it: the version check
 * and update install, feedback with a picture, the web pages, the uncaught-exception handler, and
 * the app's own check classes. Each test starts through Harness, which returns the FunnyServer,
 * and then reads the requests, files and feedback the server recorded. Tests that change server
 * fields put them back in finally.
 */
package com.app.funny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.app.funny.common.ConstantValue;
import com.app.funny.server.FunnyServer;
import com.app.funny.ui.activity.AboutUsActivity;
import com.app.funny.ui.activity.HuoDongActivity;
import com.app.funny.ui.activity.MyOpinionActivity;
import com.app.funny.ui.activity.MySetActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Settings and the update check, feedback, the web pages, the crash handler and the app's own checks. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {


	@Test
	public void settingsShowTheVersionOpenAboutAndClearTheCache() throws Exception {
		Harness.start();
		MySetActivity set = Robolectric.buildActivity(MySetActivity.class).setup().get();
		assertEquals("当前版本 1.0.0", ((TextView) set.findViewById(R.id.now_version_tv)).getText().toString());
		// The service type switch is hidden on this build.
		assertEquals(View.GONE, set.findViewById(R.id.service_type_switch).getVisibility());
		set.findViewById(R.id.my_about_us_tv).performClick();
		assertEquals(AboutUsActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());

		// An empty file in the image loader's disk cache must be gone once the cleaning is
		// confirmed.
		File cached = new File(ImageLoader.getInstance().getDiskCache().getDirectory(), "cached-picture");
		new FileOutputStream(cached).close();
		set.findViewById(R.id.clean_tv).performClick();
		assertEquals(set.getString(R.string.ask_delete_cache), Harness.dialogText(R.id.pop_word));
		ShadowDialog.getLatestDialog().findViewById(R.id.negative).performClick();
		Harness.elapse(400);
		assertFalse(cached.exists());
		assertEquals(set.getString(R.string.has_cleaned), Harness.dialogText(R.id.error_title));
	}

	@Test
	public void updateCheckFromSettingsAsksDownloadsAndInstallsOrSaysThereIsNothingNew() throws Exception {
		FunnyServer server = Harness.start();
		try {
			MySetActivity set = Robolectric.buildActivity(MySetActivity.class).setup().get();
			// a check cancelled while it runs answers nothing, and the next check answers
			long asked = server.requests.stream().filter(r -> r.contains("a=version")).count();
			set.findViewById(R.id.version_rl).performClick();
			ShadowDialog.getLatestDialog().cancel();
			Harness.waitFor(() -> server.requests.stream().filter(r -> r.contains("a=version")).count() == asked + 1);
			Thread.sleep(300);
			Harness.elapse(2500);
			assertEquals(null, Harness.dialogText(R.id.error_title));
			set.findViewById(R.id.version_rl).performClick();
			Harness.waitFor(() -> "已经是最新版本".equals(Harness.dialogText(R.id.error_title)));

			// With no latest version the check ends in the error_content dialog.
			server.latestVersion = null;
			Harness.elapse(2500);
			set.findViewById(R.id.version_rl).performClick();
			Harness.waitFor(() -> set.getString(R.string.error_content).equals(Harness.dialogText(R.id.error_content)));

			// A newer version with versionType 1 asks to update; confirming downloads the apk and
			// starts the installer on a file whose length equals the server's apk.
			server.latestVersion = "1.0.1";
			server.versionType = 1;
			Harness.elapse(2500);
			set.findViewById(R.id.version_rl).performClick();
			Harness.waitFor(() -> set.getString(R.string.ask_update_work).equals(Harness.dialogText(R.id.pop_word)));
			ShadowDialog.getLatestDialog().findViewById(R.id.negative).performClick();
			Harness.elapse(400);
			Harness.waitFor(() -> shadowOf(set).peekNextStartedActivity() != null);
			Intent install = shadowOf(set).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, install.getAction());
			assertEquals("application/vnd.android.package-archive", install.getType());
			File apk = new File(install.getData().getPath());
			assertTrue(apk.getName().endsWith(".apk"));
			assertEquals(server.files.get("/apk/funny.apk").length, apk.length());
		} finally {
			// Put back in finally, so the version fields are restored even when an assertion
			// fails.
			server.latestVersion = "1.0.0";
			server.versionType = 0;
		}
	}

	@Test
	public void feedbackRefusesShortTextAndSendsTextWithAGalleryPicture() throws Exception {
		FunnyServer server = Harness.start();
		String uid = Harness.login();
		MyOpinionActivity opinion = Robolectric.buildActivity(MyOpinionActivity.class).setup().get();
		EditText input = (EditText) opinion.findViewById(R.id.input_et);
		input.setText("太短");
		// Two characters typed leave 298 on the counter, so the limit is 300; the same short text
		// is refused on submit with lett_input_title.
		assertEquals("298", ((TextView) opinion.findViewById(R.id.input_num_tv)).getText().toString());
		opinion.findViewById(R.id.submit_tv).performClick();
		assertEquals(opinion.getString(R.string.lett_input_title), Harness.dialogText(R.id.error_title));

		// a picture from the gallery
		File picture = File.createTempFile("feedback", ".png");
		FileOutputStream out = new FileOutputStream(picture);
		out.write(server.placeholder());
		out.close();
		// The picture is installed under id 7, the same id as the content URI handed back as the
		// result below.
		Harness.Pictures.install(new Object[] { 7, "Pictures", picture.getAbsolutePath(), "image/png" });
		opinion.findViewById(R.id.select_image_iv).performClick();
		((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list_select)).performItemClick(null, 1, 1);
		org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(opinion).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
		assertEquals("image/*", pick.intent.getType());
		assertEquals(0, pick.requestCode);
		shadowOf(opinion).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));

		int before = server.feedback.size();
		input.setText("希望多一些猫的图片");
		opinion.findViewById(R.id.submit_tv).performClick();
		Harness.waitFor(() -> server.feedback.size() == before + 1);
		assertEquals("希望多一些猫的图片", server.feedback.get(before).getString("content"));
		assertEquals(uid, server.feedback.get(before).getString("uid"));
		String image = server.feedback.get(before).getString("imageUrl");
		// imageUrl is server.base followed by a path; stripping the base gives the key in
		// server.files, whose bytes must match the uploaded picture.
		assertTrue(java.util.Arrays.equals(server.placeholder(), server.files.get(image.substring(server.base.length()))));
		Harness.waitFor(() -> opinion.getString(R.string.send_success).equals(Harness.dialogText(R.id.pop_word)));
		// The success message shows first; after 2.5 s the screen finishes.
		Harness.elapse(2500);
		assertTrue(opinion.isFinishing());
	}

	@Test
	public void webPagesLoadTheirPageShowLoadingUntilDoneAndBackStepsThroughHistory() throws Exception {
		FunnyServer server = Harness.start();
		AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
		WebView aboutWeb = (WebView) about.findViewById(R.id.aboutus_webView);
		// the stand-in's page, through the funny.web setting
		assertEquals(server.base + "/about.html", shadowOf(aboutWeb).getLastLoadedUrl());
		assertTrue(Harness.fetch(ConstantValue.ABOUT_US_URL).contains("关于逗比"));
		assertEquals(View.VISIBLE, about.findViewById(R.id.iv_loading).getVisibility());
		shadowOf(aboutWeb).getWebViewClient().onPageFinished(aboutWeb, ConstantValue.ABOUT_US_URL);
		assertEquals(View.GONE, about.findViewById(R.id.iv_loading).getVisibility());

		String page = "http://127.0.0.1:18080/huodong/1.html";
		HuoDongActivity event = Robolectric.buildActivity(HuoDongActivity.class, new Intent().putExtra("activityUrl", page)).setup().get();
		WebView eventWeb = (WebView) event.findViewById(R.id.huodong_webView);
		assertEquals(page, shadowOf(eventWeb).getLastLoadedUrl());
		// With history to go back to, the back key goes back once in the web view and leaves the
		// activity open.
		shadowOf(eventWeb).setCanGoBack(true);
		event.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(1, shadowOf(eventWeb).getGoBackInvocations());
		assertFalse(event.isFinishing());
	}

	@Test
	public void anUncaughtExceptionToastsAndExitsThroughAppManager() throws Exception {
		Harness.start();
		Activity open = Robolectric.buildActivity(MySetActivity.class).setup().get();
		// The default handler is called directly; it finishes the open activity and shows the exit
		// toast.
		Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
		assertTrue(open.isFinishing());
		Harness.waitFor(() -> "很抱歉,程序出现异常,即将退出.".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void theAppsOwnChecksRunThroughTheTestCaseStandIn() throws Exception {
		FunnyServer server = Harness.start();
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The layout is inflated only to get a loading view to pass to HttpTest.
		View loading = android.view.LayoutInflater.from(activity).inflate(R.layout.fragment_photo_gallery_chooser_top, null).findViewById(R.id.in_loading_view);
		com.app.funny.test.HttpTest http = new com.app.funny.test.HttpTest();
		http.setContext(activity);
		int before = server.requests.size();
		http.getTest(activity, loading);
		// The first request after the call is the home works list with type 1; the loading view
		// shows while it runs and is hidden after 3 s.
		Harness.waitFor(() -> server.requests.size() > before && loading.getVisibility() == View.VISIBLE);
		assertTrue(server.requests.get(before).contains("m=works&a=home&type=1"));
		Harness.elapse(3000);
		assertEquals(View.GONE, loading.getVisibility());

		com.app.funny.test.Test device = new com.app.funny.test.Test();
		device.setContext(activity);
		// The device info JSON carries Harness.IMEI as device_id.
		org.json.JSONObject json = new org.json.JSONObject(com.app.funny.test.Test.getDeviceInfo(device.getContext()));
		assertEquals(Harness.IMEI, json.getString("device_id"));

		// ShareTest passes when simpleShareTest runs without throwing.
		new com.app.funny.test.ShareTest().simpleShareTest();
	}
}
