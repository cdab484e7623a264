/*
 * Robolectric tests of the work detail screen. Each test starts the FunnyServer through Harness,
 * logs in, and seeds works and comments directly in the server's lists. open launches
 * FunnyDetailActivity from the exact Intent UIHelper builds and waits for the pager adapter. page
 * then gives the current page's fragment view, whose controls the tests click. Assertions cover
 * both visible text and server state such as vote counts, favourites and logged request strings.
 * Popups are read through ShadowDialog and Harness.dialogText, and results are awaited with
 * Harness.waitFor.
 */
package com.app.funny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.funny.server.FunnyServer;
import com.app.funny.ui.UIHelper;
import com.app.funny.ui.activity.AddCommentActivity;
import com.app.funny.ui.activity.FunnyDetailActivity;
import com.app.funny.ui.activity.ImageActivity;
import com.app.funny.widget.TopBarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import pl.droidsonroids.gif.GifDrawable;

/** The work detail: pager, comments, votes, favourites, saving, sharing, the image viewer and adding a comment. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {
	/**
	 * Set by start and open; open replaces controller and detail, so a test may open several works
	 * in turn.
	 */
	private FunnyServer server;
	private ActivityController<FunnyDetailActivity> controller;
	private FunnyDetailActivity detail;

	/** Opens the detail with the Intent the app builds for a tap in a list. */
	private void open(String type, String page, String from, FunnyServer.Work work) throws Exception {
		// A plain host activity stands for the list the tap came from; the detail is then built
		// from the Intent the host tried to start, so every extra matches what the app sends.
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		Thread.sleep(600);
		UIHelper.toFunnyDetailActivity(host, String.valueOf(work.worksId), 0, type, page, from);
		controller = Robolectric.buildActivity(FunnyDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup();
		detail = controller.get();
		// page() needs the adapter, so open returns only once it is set.
		Harness.waitFor(() -> pager().getAdapter() != null);
	}

	private ViewPager pager() {
		return (ViewPager) detail.findViewById(R.id.vp_funny_detail_vp);
	}

	private View page() {
		// Asks the adapter for the fragment at the current position and returns its view, which is
		// null until that fragment has created it.
		return ((Fragment) pager().getAdapter().instantiateItem(pager(), pager().getCurrentItem())).getView();
	}


	private String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	private FunnyServer.Work homeWork(String content, boolean gif) {
		// The first seeded user is the author; a gif work gets only the gif placeholder, a picture
		// work only the picture one, and the work's status is set to "home".
		FunnyServer.Work w = server.newWork(server.users.get(0).uid, content, gif ? null : server.placeholder(), gif ? server.placeholderGif() : null);
		w.status = "home";
		return w;
	}

	private void start() throws Exception {
		// Every test calls this first, so the server runs before the login.
		server = Harness.start();
		Harness.login();
	}

	@Test
	public void openingAWorkShowsItWithItsAuthorCountsTextAndTopComment() throws Exception {
		start();
		FunnyServer.Work work = homeWork("详情里的字", false);
		work.clickRate = 1234;
		server.newComment(work.worksId, server.users.get(1).uid, "神评论在此").yeNum = 5;
		open("2", "1", "HenHenXiaoFragment", work);
		View page = page();
		assertEquals("详情里的字", text(page, R.id.contentTV));
		assertEquals(server.users.get(0).userName, text(page, R.id.userNameTV));
		// clickRate 1234 must show with a thousands separator, as "1,234", before the view-count
		// text.
		assertEquals("1,234 次浏览", text(page, R.id.clickRateTV));
		assertEquals(View.VISIBLE, page.findViewById(R.id.topCommentRL).getVisibility());
		assertEquals("神评论在此", text(page, R.id.topCommentTV));
		// The type and page passed to open must reach the detail request.
		assertTrue(server.requests.toString().contains("a=worksDetail&type=2&page=1"));

		FunnyServer.Work gif = homeWork("会动的详情", true);
		// Opening again replaces detail, so page() now refers to the gif work.
		open("2", "1", "HenHenXiaoFragment", gif);
		Harness.waitFor(() -> ((ImageView) page().findViewById(R.id.contentGif)).getDrawable() instanceof GifDrawable);
	}

	private void swipeLeft() {
		long t = android.os.SystemClock.uptimeMillis();
		// One gesture with a shared down time, dragging from x=300 to x=100 over 150 ms, which
		// pushes the pager toward the next page.
		pager().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 200, 0));
		pager().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 290, 200, 0));
		pager().dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 200, 200, 0));
		pager().dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 200, 0));
	}

	@Test
	public void swipingPastTheLastWorkOffersTheNextPageOrSaysItIsTheLast() throws Exception {
		start();
		// Eleven more home works make a page 2 request possible; first is the last work in
		// server.works.
		for (int i = 0; i < 11; i++) homeWork("多一页" + i, false);
		FunnyServer.Work first = server.works.get(server.works.size() - 1);
		open("2", "1", "HenHenXiaoFragment", first);
		pager().setCurrentItem(pager().getAdapter().getCount() - 1);
		swipeLeft();
		// On the last home work the swipe opens a dialog, and its negative button must lead to the
		// page 2 request.
		View ask = ShadowDialog.getLatestDialog().findViewById(R.id.negative);
		ask.performClick();
		Harness.elapse(400);
		Harness.waitFor(() -> server.requests.toString().contains("a=worksDetail&type=2&page=2"));

		// Clears the earlier dialog so getLatestDialog below can only return the one this swipe
		// opens.
		ShadowDialog.reset();
		FunnyServer.Work featured = server.works.get(0);
		// Type 1 with an empty page and DiaoBaoLeFragment as the source; here the swipe must still
		// show a dialog.
		open("1", "", "DiaoBaoLeFragment", featured);
		pager().setCurrentItem(pager().getAdapter().getCount() - 1);
		swipeLeft();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void commentsPageInAtTheEndAndCanBeLiked() throws Exception {
		start();
		FunnyServer.Work work = homeWork("很多评论", false);
		// Thirteen comments, one of them with three likes, so not all of them come with the first
		// page.
		for (int i = 0; i < 12; i++) server.newComment(work.worksId, server.users.get(1).uid, "评论评论" + i);
		server.newComment(work.worksId, server.users.get(2).uid, "最好的评论").yeNum = 3;
		open("2", "1", "HenHenXiaoFragment", work);
		ListView list = (ListView) page().findViewById(R.id.detailLV);
		// Row count of the first page, headers included.
		int firstPage = list.getAdapter().getCount();
		// the app asks once the list rests at its end; no further drag while that request is out,
		// since every rest at the end asks again
		String next = "a=detailComment&worksId=" + work.worksId + "&page=2";
		for (int i = 0; i < 20 && !server.requests.toString().contains(next); i++) {
			Harness.drag(list, 100, 400, 20);
			Thread.sleep(200);
			Harness.waitFor(() -> true);
		}
		// Page 2 must add exactly three rows.
		Harness.waitFor(() -> list.getAdapter().getCount() == firstPage + 3);

		// a comment answered without its id: its like sends nothing, and the next like counts
		int headers = list.getHeaderViewsCount();
		((com.app.funny.bean.CommentBean) list.getAdapter().getItem(headers + 2)).setCommentId("");
		// Builds a fresh row view for the comment with the blanked id and clicks its like; the
		// later check that exactly one comment of this work has one like shows that this click
		// changed nothing on the server.
		list.getAdapter().getView(headers + 2, null, list).findViewById(R.id.layout_right).performClick();
		// like a comment in the list, and the top comment
		// the first row is the add-comment row, the first comment the best one
		View row = list.getChildAt(list.getChildCount() - 1);
		while (row.findViewById(R.id.layout_right) == null) row = list.getChildAt(list.indexOfChild(row) - 1);
		Harness.reveal(row.findViewById(R.id.layout_right));
		Harness.tap(row.findViewById(R.id.layout_right));
		View liked1 = row;
		// The row's count must read 1, and the server must hold exactly one comment of this work
		// with one like.
		Harness.waitFor(() -> "1".equals(text(liked1, R.id.item_count)));
		int liked = 0;
		for (FunnyServer.Comment c : server.comments) if (c.worksId == work.worksId && c.yeNum == 1) liked++;
		assertEquals(1, liked);
		// likeIV likes the top comment, raising it from 3 to 4.
		page().findViewById(R.id.likeIV).performClick();
		Harness.waitFor(() -> {
			for (FunnyServer.Comment c : server.comments) if (c.content.equals("最好的评论")) return c.yeNum == 4;
			return false;
		});
	}

	@Test
	public void votingFromTheBottomBarMovesTheCountsAndTheHomeListFollows() throws Exception {
		start();
		FunnyServer.Work work = homeWork("投票详情", false);
		int ye = work.yeNum, no = work.noNum;
		open("2", "1", "HenHenXiaoFragment", work);
		TextView yes = (TextView) page().findViewById(R.id.yesTV);
		TextView noTV = (TextView) page().findViewById(R.id.noTV);
		Harness.tap(yes);
		Harness.waitFor(() -> yes.getText().toString().equals(String.valueOf(ye + 1)));
		assertEquals(ye + 1, work.yeNum);
		// Voting no after yes moves the vote: yes falls back to ye and no rises by one.
		Harness.tap(noTV);
		Harness.waitFor(() -> noTV.getText().toString().equals(String.valueOf(no + 1)));
		assertEquals(ye, work.yeNum);
		assertEquals(no + 1, work.noNum);
		// A second no on the same vote cancels it, returning no to its starting value.
		Harness.tap(noTV);
		Harness.waitFor(() -> noTV.getText().toString().equals(String.valueOf(no)));
		assertEquals(no, work.noNum);
		// Voting yes again from no vote raises yes by one in both the view and the server.
		Harness.tap(yes);
		Harness.waitFor(() -> work.yeNum == ye + 1 && yes.getText().toString().equals(String.valueOf(ye + 1)));
		// the home list holds the new state for its next showing
		assertTrue(MyApplication.getInstance().isHhxHomeWorksChanged);
	}

	@Test
	public void favouriteAddsAndCancels() throws Exception {
		start();
		String me = MyApplication.getInstance().getUid();
		FunnyServer.Work work = homeWork("收藏我", false);
		open("2", "1", "HenHenXiaoFragment", work);
		// The first click must add a favourite for the logged-in uid and pop collect_success.
		page().findViewById(R.id.favoiteIV).performClick();
		Harness.waitFor(() -> detail.getString(R.string.collect_success).equals(Harness.dialogText(R.id.pop_word)));
		assertTrue(server.favs.stream().anyMatch(f -> f.worksId == work.worksId && String.valueOf(f.uid).equals(me)));
		// 1500 ms pass before the second click, which must remove every favourite of this work and
		// pop cancel_success.
		Harness.elapse(1500);
		page().findViewById(R.id.favoiteIV).performClick();
		Harness.waitFor(() -> server.favs.stream().noneMatch(f -> f.worksId == work.worksId));
		Harness.waitFor(() -> detail.getString(R.string.cancel_success).equals(Harness.dialogText(R.id.pop_word)));
	}

	@Test
	public void longPressSavesThePictureOnceAndSharingReportsTheShare() throws Exception {
		start();
		FunnyServer.Work work = homeWork("保存和分享", false);
		open("2", "1", "HenHenXiaoFragment", work);
		ImageView picture = (ImageView) page().findViewById(R.id.detailIV);
		Harness.waitFor(() -> picture.getVisibility() == View.VISIBLE && picture.getDrawable() != null);
		// Long press opens a choice list, and item 0 saves the picture.
		picture.performLongClick();
		((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list_select)).performItemClick(null, 0, 0);
		Harness.waitFor(() -> detail.getString(R.string.save_success).equals(Harness.dialogText(R.id.pop_word)));
		// The file is saved as IMAGE_DOWNLOAD_NAME plus the last URL segment; e.g. an imgUrl
		// ending in /p/x.jpg gives x.jpg after that prefix.
		String name = work.imgUrl.substring(work.imgUrl.lastIndexOf('/') + 1);
		assertTrue(new File(android.os.Environment.getExternalStorageDirectory(), com.app.funny.common.ConstantValue.IMAGE_DOWNLOAD_NAME + name).exists());
		// Saving the same picture again must show the downloadIsExist error.
		picture.performLongClick();
		((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list_select)).performItemClick(null, 0, 0);
		Harness.waitFor(() -> detail.getString(R.string.downloadIsExist).equals(Harness.dialogText(R.id.error_title)));

		page().findViewById(R.id.shareTV).performClick();
		GridView platforms = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.share_gridview);
		// Six platforms are offered; choosing position 2 must raise shareNum by one, log a share
		// request with the uid and worksId, and toast a text containing the success word.
		assertEquals(6, platforms.getAdapter().getCount());
		int shares = work.shareNum;
		platforms.performItemClick(null, 2, 2);
		Harness.elapse(400);
		Harness.waitFor(() -> work.shareNum == shares + 1);
		assertTrue(server.requests.toString().contains("a=share&uid=" + MyApplication.getInstance().getUid() + "&worksId=" + work.worksId));
		Harness.waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("成功"));
	}

	@Test
	public void theImageViewerShowsTheGifBigZoomsAndSaves() throws Exception {
		start();
		FunnyServer.Work gif = homeWork("大图", true);
		open("2", "1", "HenHenXiaoFragment", gif);
		ImageView small = (ImageView) page().findViewById(R.id.contentGif);
		Harness.waitFor(() -> small.getDrawable() instanceof GifDrawable);
		Thread.sleep(600);
		// Tapping the small gif must start ImageActivity with the work's imgUrl as the imageUrl
		// extra.
		small.performClick();
		Intent intent = shadowOf(detail).getNextStartedActivity();
		assertEquals(ImageActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(gif.imgUrl, intent.getStringExtra("imageUrl"));
		ImageActivity viewer = Robolectric.buildActivity(ImageActivity.class, intent).setup().get();
		ImageView big = (ImageView) viewer.findViewById(R.id.gifDetail);
		Harness.waitFor(() -> big.getDrawable() instanceof GifDrawable);
		android.graphics.Matrix before = new android.graphics.Matrix(big.getImageMatrix());
		long t = android.os.SystemClock.uptimeMillis();
		// Two taps 100 ms apart at the same point form a double tap, which must change the image
		// matrix.
		for (int i = 0; i < 2; i++) {
			big.dispatchTouchEvent(MotionEvent.obtain(t + i * 100, t + i * 100, MotionEvent.ACTION_DOWN, 50, 50, 0));
			big.dispatchTouchEvent(MotionEvent.obtain(t + i * 100, t + i * 100 + 10, MotionEvent.ACTION_UP, 50, 50, 0));
		}
		assertFalse(before.equals(big.getImageMatrix()));
		// The download button must write the file under the same naming as the save in the detail.
		viewer.findViewById(R.id.imgDownload).performClick();
		Harness.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.pop_word) != null);
		String name = gif.imgUrl.substring(gif.imgUrl.lastIndexOf('/') + 1);
		assertTrue(new File(android.os.Environment.getExternalStorageDirectory(), com.app.funny.common.ConstantValue.IMAGE_DOWNLOAD_NAME + name).exists());
	}

	@Test
	public void addingACommentRefusesShortTextAndPutsANewOneOnTop() throws Exception {
		start();
		FunnyServer.Work work = homeWork("评论我", false);
		open("2", "1", "HenHenXiaoFragment", work);
		Thread.sleep(600);
		page().findViewById(R.id.inputRL).performClick();
		Intent intent = shadowOf(detail).getNextStartedActivityForResult().intent;
		AddCommentActivity add = Robolectric.buildActivity(AddCommentActivity.class, intent).setup().get();
		TextView input = (TextView) add.findViewById(R.id.et_input_content);
		// with no one logged in, send does nothing
		com.app.funny.bean.LoginBean login = MyApplication.getInstance().getLoginBean();
		// While logged out, send must leave the activity open; the login is restored right after.
		MyApplication.getInstance().setLoginBean(null);
		input.setText("没有登录的评论");
		((TopBarView) add.findViewById(R.id.tb_topbar)).rightTopBar.performClick();
		MyApplication.getInstance().setLoginBean(login);
		assertFalse(add.isFinishing());
		input.setText("短");
		// One character leaves 139 in the counter.
		assertEquals("139", text(add.findViewById(android.R.id.content), R.id.tv_input_num));
		((TopBarView) add.findViewById(R.id.tb_topbar)).rightTopBar.performClick();
		assertEquals("最少输入5个字符", Harness.dialogText(R.id.error_title));
		// The short text must show the five-character error and send no reply request.
		assertFalse(server.requests.toString().contains("a=reply&"));
		input.setText("这个作品太好笑了");
		((TopBarView) add.findViewById(R.id.tb_topbar)).rightTopBar.performClick();
		Harness.waitFor(() -> server.comments.stream().anyMatch(c -> c.worksId == work.worksId && c.content.equals("这个作品太好笑了")));
		Harness.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.pop_word) != null);
		// After 2500 ms the activity must have finished with result code 100; that result is then
		// passed back to the detail by hand.
		Harness.elapse(2500);
		assertTrue(add.isFinishing());
		assertEquals(100, shadowOf(add).getResultCode());
		shadowOf(detail).receiveResult(intent, 100, shadowOf(add).getResultIntent());
		ListView list = (ListView) page().findViewById(R.id.detailLV);
		// The new comment must appear in the row right after the first row following the headers.
		View top = list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list);
		assertEquals("这个作品太好笑了", ((TextView) findText(top, "这个作品太好笑了")).getText().toString());
	}

	/**
	 * Depth-first search that returns the first TextView whose whole text equals text, or null
	 * when none does.
	 */
	private static View findText(View v, String text) {
		if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
		if (v instanceof android.view.ViewGroup)
			for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
				View found = findText(((android.view.ViewGroup) v).getChildAt(i), text);
				if (found != null) return found;
			}
		return null;
	}

	@Test
	public void aRecreatedDetailStillSyncsItsVotesToItsList() throws Exception {
		start();
		FunnyServer.Work work = homeWork("重建后投票", false);
		open("2", "1", "HenHenXiaoFragment", work);
		// recreate builds a new activity instance, so detail is read again from the controller.
		controller.recreate();
		detail = controller.get();
		Harness.waitFor(() -> pager().getAdapter() != null && page() != null);
		// Cleared so the assertion below shows that the recreated detail itself sets the flag.
		MyApplication.getInstance().isHhxHomeWorksChanged = false;
		TextView yes = (TextView) page().findViewById(R.id.yesTV);
		yes.performClick();
		// A new work is expected to start with no yes votes, so one click gives 1.
		Harness.waitFor(() -> work.yeNum == 1 && yes.getText().toString().equals("1"));
		assertTrue(MyApplication.getInstance().isHhxHomeWorksChanged);
	}
}
