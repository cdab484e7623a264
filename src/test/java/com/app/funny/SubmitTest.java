/*
 * Checks the way from the report buttons to an uploaded work, against the in-process FunnyServer
 * that Harness.start returns. Each test starts the server and signs in first. It then plays the
 * camera, the album and the user itself, by writing files and feeding results back to the
 * activity. The upload tests read the server's works list from the index it had before the submit,
 * so works left by earlier tests don't matter. write and report build the inputs, and submit taps
 * the top bar's right view.
 */
package com.app.funny;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.app.funny.common.photo.SelectPhotoActivity;
import com.app.funny.server.FunnyServer;
import com.app.funny.ui.activity.HomeActivity;
import com.app.funny.ui.activity.JudgeActivity;
import com.app.funny.ui.activity.ReportActivity;
import com.app.funny.ui.activity.UserActivity;
import com.app.funny.widget.TopBarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Submitting a work: the camera or the album leads to the report screen, which uploads it into review. */
@RunWith(RobolectricTestRunner.class)
public class SubmitTest {

	/**
	 * The parent folders are made first, because the camera's output path may point into a folder
	 * that doesn't exist yet. An existing file is overwritten.
	 */
	private static File write(File file, byte[] bytes) throws Exception {
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		out.write(bytes);
		out.close();
		return file;
	}

	@Test
	public void homeReportLeadsThroughCameraOrAlbumToTheReportScreen() throws Exception {
		FunnyServer server = Harness.start();
		Harness.login();
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		home.findViewById(R.id.tv_report).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.iv_select_camera).performClick();
		// Moving the clock on 400 ms lets anything the dialog choice posted with a delay run
		// before the started intent is looked for.
		Harness.elapse(400);
		Intent camera = shadowOf(home).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		// the camera app writes its picture where it was asked to
		Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		// placeholder gives picture bytes from the server, so the report screen is handed a file
		// it can read.
		write(new File(output.getPath()), server.placeholder());
		// The data is null because the capture intent already named its output file, so the path
		// is taken from there.
		shadowOf(home).receiveResult(camera, Activity.RESULT_OK, null);
		Intent report = shadowOf(home).getNextStartedActivity();
		assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
		assertEquals(output.getPath(), report.getStringExtra("imagePath"));

		// 600 ms of real time pass before the next click on the same screen, as UserTest does
		// before each repeated tap.
		Thread.sleep(600);
		home.findViewById(R.id.tv_report).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.iv_select_album).performClick();
		Harness.elapse(400);
		Intent album = shadowOf(home).getNextStartedActivityForResult().intent;
		assertEquals(SelectPhotoActivity.class.getName(), album.getComponent().getClassName());
		Thread.sleep(600);
		// The album answers with result code 8 rather than RESULT_OK and puts its path under
		// photoPath. The test checks that this path is passed on unchanged as imagePath.
		shadowOf(home).receiveResult(album, 8, new Intent().putExtra("photoPath", "/sdcard/DCIM/a.jpg"));
		assertEquals("/sdcard/DCIM/a.jpg", shadowOf(home).getNextStartedActivity().getStringExtra("imagePath"));
	}

	@Test
	public void userCentreReportOffersTheAlbum() throws Exception {
		Harness.start();
		Harness.login();
		UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
		user.findViewById(R.id.reportTV).performClick();
		ListView choices = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list_select);
		// The dialog has one row per entry of R.array.picPath. Row 1 of it is the one that opens
		// SelectPhotoActivity.
		assertEquals(user.getResources().getStringArray(R.array.picPath).length, choices.getAdapter().getCount());
		choices.performItemClick(null, 1, 1);
		Intent album = shadowOf(user).getNextStartedActivityForResult().intent;
		assertEquals(SelectPhotoActivity.class.getName(), album.getComponent().getClassName());
	}

	/**
	 * Opens the report screen the way the camera and album paths do, with the picture's absolute
	 * path under imagePath.
	 */
	private ReportActivity report(File picture) {
		Intent intent = new Intent().putExtra("imagePath", picture.getAbsolutePath());
		return Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
	}

	/**
	 * The send action sits on TopBarView's public rightTopBar view, not on a view with an id of
	 * its own.
	 */
	private void submit(ReportActivity report) {
		((TopBarView) report.findViewById(R.id.topbar)).rightTopBar.performClick();
	}

	@Test
	public void submittingUploadsTheWorkIntoReviewAndOpensTheReview() throws Exception {
		FunnyServer server = Harness.start();
		String uid = Harness.login();
		File picture = write(File.createTempFile("work", ".png"), server.placeholder());
		ReportActivity report = report(picture);
		EditText input = (EditText) report.findViewById(R.id.inputET);
		input.setText("上班摸鱼被抓");
		// The counter shows what is left of 45 characters. The six-character text leaves 45 - 6 =
		// 39.
		assertEquals(String.valueOf(45 - "上班摸鱼被抓".length()), ((TextView) report.findViewById(R.id.inputNum)).getText().toString());
		// a tap on the picture offers another one
		report.findViewById(R.id.imageIV).performClick();
		assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.list_select));
		ShadowDialog.getLatestDialog().dismiss();
		// The size before submitting is the index the new work will get, whatever earlier tests
		// left on the server.
		int before = server.works.size();
		submit(report);
		// MyApplication.isReport is static and becomes true on success. The test clears it at the
		// end so later tests start from false.
		Harness.waitFor(() -> MyApplication.isReport);
		FunnyServer.Work work = server.works.get(before);
		assertEquals("review", work.status);
		assertEquals("上班摸鱼被抓", work.content);
		assertEquals(uid, String.valueOf(work.uid));
		// The work must carry 300 by 400, the size the test expects the placeholder picture to
		// decode to.
		assertEquals(300, work.w);
		assertEquals(400, work.h);
		// 2500 ms lets the delayed move to JudgeActivity run, after which the report screen has
		// finished itself.
		Harness.elapse(2500);
		Intent next = shadowOf(report).getNextStartedActivity();
		assertEquals(JudgeActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(report.isFinishing());
		assertTrue(MyApplication.reportMessage.startsWith("投稿成功"));
		MyApplication.isReport = false;
	}

	@Test
	public void aGifStaysAGifAndARefusedUploadShowsItsMessage() throws Exception {
		FunnyServer server = Harness.start();
		Harness.login();
		byte[] gif = server.placeholderGif();
		ReportActivity report = report(write(File.createTempFile("moving", ".gif"), gif));
		int before = server.works.size();
		submit(report);
		// This waits for exactly one new work before checking it, and only then for the success
		// flag.
		Harness.waitFor(() -> server.works.size() == before + 1);
		FunnyServer.Work work = server.works.get(before);
		assertTrue(work.gif);
		assertTrue(work.imgUrl.endsWith(".gif"));
		// The stored file is found by imgUrl minus the server's base. It must equal the GIF byte
		// for byte, so the GIF reaches the server unchanged.
		assertArrayEquals(gif, server.files.get(work.imgUrl.substring(server.base.length())));
		Harness.waitFor(() -> MyApplication.isReport);
		MyApplication.isReport = false;

		// Plain text under a .png name is no picture. The upload is refused, the screen finishes
		// itself and the toast carries the message.
		ReportActivity refused = report(write(File.createTempFile("notes", ".png"), "no picture".getBytes()));
		submit(refused);
		Harness.waitFor(() -> refused.isFinishing());
		assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
		assertNotNull(refused);
	}
}
