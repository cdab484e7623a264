/*
 * Drives JudgeActivity, the review queue, against the in-process server. open resets the process
 * and logs in on a phone id of its own, so each test votes as a fresh user, then waits until the
 * pager has an adapter or the empty view shows. review adds works by another user to the queue;
 * queueSize counts the queue from the server's works and votes, and tests compare the screen with
 * it. Tests that add many works remove them in finally.
 */
package com.app.funny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.funny.server.FunnyServer;
import com.app.funny.ui.activity.HomeActivity;
import com.app.funny.ui.activity.JudgeActivity;
import com.etsy.android.grid.StaggeredGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pl.droidsonroids.gif.GifDrawable;

/** The review screen: the queue, votes up to the home page, its end, and the submit message. */
@RunWith(RobolectricTestRunner.class)
public class JudgeTest {
	private FunnyServer server;
	private JudgeActivity judge;
	private String uid;

	private void open(String device) throws Exception {
		server = Harness.start();
		Harness.device(device);
		uid = Harness.login();
		judge = Robolectric.buildActivity(JudgeActivity.class).setup().get();
		// Either a queue came or the empty view shows; both end the wait.
		Harness.waitFor(() -> pager().getAdapter() != null || judge.findViewById(R.id.emptyRl).getVisibility() == View.VISIBLE);
	}

	private ViewPager pager() {
		return (ViewPager) judge.findViewById(R.id.vpJudge);
	}

	private View page(int position) {
		// The fragment the adapter gives for that position; its view is null until the fragment
		// has been created.
		return ((Fragment) pager().getAdapter().instantiateItem(pager(), position)).getView();
	}

	private String text(int id) {
		return ((TextView) judge.findViewById(id)).getText().toString();
	}

	/** Works in review from another user, newest last. */
	private FunnyServer.Work review(String content, int yeNum, boolean gif) {
		// A gif work has a gif and no picture; any other has a picture and no gif.
		FunnyServer.Work w = server.newWork(server.users.get(1).uid, content, gif ? null : server.placeholder(), gif ? server.placeholderGif() : null);
		w.yeNum = yeNum;
		return w;
	}

	private int queueSize() {
		int n = 0;
		for (FunnyServer.Work w : server.works) {
			// Counts works in review, not by this user, and not yet voted on by this user, which
			// is what the app's queue holds.
			if ("review".equals(w.status) && !String.valueOf(w.uid).equals(uid) && !server.votes.containsKey(uid + "/3/" + w.worksId)) n++;
		}
		return n;
	}

	@Test
	public void queueShowsEachWorkWithItsCountsReportsItLookedAndLoadsTheNextPage() throws Exception {
		server = Harness.start();
		// Eleven plus the gif makes twelve, more than a first page of 10.
		for (int i = 0; i < 11; i++) review("待审" + i, 0, false);
		FunnyServer.Work gif = review("会动的", 3, true);
		gif.noNum = 1;
		open("judge-queue");
		int total = queueSize();
		assertEquals(10, pager().getAdapter().getCount());
		// The first work shown is the gif, the last one added, with 3 up and 1 down.
		assertEquals("3", text(R.id.dingTV));
		assertEquals("1", text(R.id.caiTV));
		// The label counts the works after the current one: total - 1 at the start.
		assertEquals(String.valueOf(total - 1), text(R.id.nextPageTv));
		// The app reports the work it shows as looked at, so the server's list for this user must
		// get the gif's id.
		Harness.waitFor(() -> server.lookedOf(Integer.parseInt(uid)).contains(gif.worksId));
		Harness.waitFor(() -> ((ImageView) page(0).findViewById(R.id.gif)).getDrawable() instanceof GifDrawable);
		assertEquals(View.VISIBLE, page(0).findViewById(R.id.gif).getVisibility());
		assertNotNull(page(0).findViewById(R.id.id_tv_judge_introduce));
		// the last loaded work brings the next page
		for (int i = 1; i < 10; i++) {
			judge.findViewById(R.id.nextPageRl).performClick();
		}
		Harness.waitFor(() -> pager().getAdapter().getCount() == total);
		// Still total - 1 - position: with 12 in the queue, 2 are left after position 9.
		assertEquals(String.valueOf(total - 10), text(R.id.nextPageTv));
	}

	@Test
	public void anEmptyQueueShowsTheEmptyView() throws Exception {
		server = Harness.start();
		Harness.device("judge-empty");
		String me = Harness.login();
		// Every review work marked as looked at by this user, so the queue comes back empty.
		for (FunnyServer.Work w : server.works) if ("review".equals(w.status)) server.lookedOf(Integer.parseInt(me)).add(w.worksId);
		judge = Robolectric.buildActivity(JudgeActivity.class).setup().get();
		Harness.waitFor(() -> judge.findViewById(R.id.emptyRl).getVisibility() == View.VISIBLE);
		// With no works, the next-page button is hidden too.
		assertEquals(View.GONE, judge.findViewById(R.id.nextPageRl).getVisibility());
	}

	@Test
	public void votesMoveTheCountsAndTheTenthUpVotePutsTheWorkOnTheHomePage() throws Exception {
		server = Harness.start();
		FunnyServer.Work down = review("踩我", 2, false);
		// GAP - 3 up votes, so one vote leaves 2 missing and the intro must say so.
		FunnyServer.Work almost = review("差一个", FunnyServer.GAP - 3, false);
		open("judge-votes");
		// up: the count moves and the intro, hidden until then, says how many are still needed
		assertEquals(View.GONE, judge.findViewById(R.id.introduceLL).getVisibility());
		// The first work shown is almost, the last one added.
		Harness.tap(judge.findViewById(R.id.dingRL));
		Harness.waitFor(() -> text(R.id.dingTV).equals(String.valueOf(FunnyServer.GAP - 2)));
		assertEquals(FunnyServer.GAP - 2, almost.yeNum);
		assertTrue(text(R.id.introduceTv).contains("2"));
		assertEquals(View.VISIBLE, judge.findViewById(R.id.introduceLL).getVisibility());
		// down on the next work: its own no count moves, its up count stays
		Harness.tap(judge.findViewById(R.id.nextPageRl));
		// down, the next work, started with no down votes, so one vote shows 1.
		Harness.tap(judge.findViewById(R.id.caiRL));
		Harness.waitFor(() -> text(R.id.caiTV).equals("1"));
		assertEquals("踩成功", ShadowToast.getTextOfLatestToast());
		assertEquals(1, down.noNum);
		// Away and back, so the counts are read from a rebound page, not from what the tap set.
		pager().setCurrentItem(0);
		pager().setCurrentItem(1);
		assertEquals("2", text(R.id.dingTV));
		assertEquals("1", text(R.id.caiTV));

		// the votes that make up the gap promote the work
		almost.yeNum = FunnyServer.GAP - 1;
		// Another phone, a fresh user with no votes yet, so this up vote counts: GAP - 1 plus one
		// reaches GAP.
		Harness.device("judge-votes-2");
		Harness.login();
		judge = Robolectric.buildActivity(JudgeActivity.class).setup().get();
		Harness.waitFor(() -> pager().getAdapter() != null);
		judge.findViewById(R.id.dingRL).performClick();
		Harness.waitFor(() -> "该作品已被成功顶到首页了！".equals(ShadowToast.getTextOfLatestToast()));
		// The server has moved the work to the home page.
		assertEquals("home", almost.status);
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		home.findViewById(R.id.tb_hen_hen_xiao).performClick();
		Harness.waitFor(() -> {
			for (com.app.funny.bean.HomeWork w : MyApplication.getInstance().getHhxHomeWorks())
				if (w.getWorksId().equals(String.valueOf(almost.worksId))) return w.isFlag();
			// Keeps waiting until the work is listed and flagged in the second tab.
			return false;
		});
		assertNotNull(home.findViewById(R.id.gridView));
		assertTrue(((StaggeredGridView) home.findViewById(R.id.gridView)).getAdapter().getCount() > 0);
	}

	@Test
	public void aRecreatedReviewStaysOnItsWorkPastTheFirstPageAndVotesOnIt() throws Exception {
		server = Harness.start();
		java.util.List<FunnyServer.Work> added = new java.util.ArrayList<FunnyServer.Work>();
		// Each added work gets its own up count i, so the count on screen tells which work is
		// shown.
		for (int i = 0; i < 12; i++) added.add(review("重建" + i, i, false));
		try {
			recreatedReview();
		} finally {
			// the other reviews count the queue
			server.works.removeAll(added);
		}
	}

	private void recreatedReview() throws Exception {
		Harness.device("judge-recreate");
		uid = Harness.login();
		org.robolectric.android.controller.ActivityController<JudgeActivity> controller = Robolectric.buildActivity(JudgeActivity.class).setup();
		judge = controller.get();
		Harness.waitFor(() -> pager().getAdapter() != null);
		// Nine taps reach position 9, which loads the next page; the wait holds until it has come.
		for (int i = 1; i < 10; i++) judge.findViewById(R.id.nextPageRl).performClick();
		Harness.waitFor(() -> pager().getAdapter().getCount() > 10);
		// Position 10, past the first page.
		judge.findViewById(R.id.nextPageRl).performClick();
		String ye = text(R.id.dingTV);
		java.util.Map<Integer, Integer> counts = new java.util.HashMap<Integer, Integer>();
		// Every work's up count before the vote, keyed by id, to find the one that changes.
		for (FunnyServer.Work w : server.works) counts.put(w.worksId, w.yeNum);
		controller.recreate();
		judge = controller.get();
		Harness.waitFor(() -> pager().getAdapter() != null);
		// The recreated screen must come back on position 10, on the same work.
		assertEquals(10, pager().getCurrentItem());
		assertEquals(ye, text(R.id.dingTV));
		Harness.tap(judge.findViewById(R.id.dingRL));
		Harness.waitFor(() -> text(R.id.dingTV).equals(String.valueOf(Integer.parseInt(ye) + 1)));
		int voted = 0;
		// The one work whose count moved; it must be the count shown plus one.
		for (FunnyServer.Work w : server.works) if (w.yeNum != counts.get(w.worksId)) voted = w.yeNum;
		assertEquals(Integer.parseInt(ye) + 1, voted);
	}

	@Test
	public void swipingPastTheLastWorkShowsTheEndOfReview() throws Exception {
		server = Harness.start();
		review("最后一个", 0, false);
		open("judge-end");
		// to the last work of the last page
		int total = queueSize();
		// Steps forward at most 200 times, tapping only while a further work is loaded; the sleep
		// gives loopj time and the waitFor with a true condition just idles the looper once.
		for (int i = 0; i < 200 && pager().getCurrentItem() < total - 1; i++) {
			if (pager().getCurrentItem() < pager().getAdapter().getCount() - 1) judge.findViewById(R.id.nextPageRl).performClick();
			Thread.sleep(20);
			Harness.waitFor(() -> true);
		}
		long t = SystemClock.uptimeMillis();
		// A 200 px swipe left in 150 ms on the last work.
		pager().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 200, 0));
		pager().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 290, 200, 0));
		pager().dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 200, 200, 0));
		pager().dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 200, 0));
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// bottom_title3 marks the dialog as the end of review.
		assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.bottom_title3));
	}

	@Test
	public void theSubmitMessageShowsInTheIntroOnce() throws Exception {
		// Static flags set as a submit leaves them, before the screen opens.
		MyApplication.isReport = true;
		MyApplication.reportMessage = "投稿成功！作品进入评审";
		open("judge-report");
		assertEquals("投稿成功！作品进入评审", text(R.id.introduceTv));
		// Showing the message clears the flag, so a second screen shows it no more.
		assertFalse(MyApplication.isReport);
		judge = Robolectric.buildActivity(JudgeActivity.class).setup().get();
		Harness.waitFor(() -> pager().getAdapter() != null);
		// The new screen's intro no longer holds the submit text.
		assertFalse(text(R.id.introduceTv).contains("投稿成功"));
	}
}
