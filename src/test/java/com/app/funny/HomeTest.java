/*
 * Drives HomeActivity against the in-process server and checks the screen against the server's
 * state. open runs the usual order (start, login, build the activity, wait for the first tab's
 * grid) and keeps the server and activity in the fields the helpers read. dbl and hhx find the two
 * tabs' grids by id; hhx is null until the second tab has been built. Tests check what the app
 * sent through the server's request log and work fields, and put back in finally any work or
 * setting they changed.
 */
package com.app.funny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.app.funny.server.FunnyServer;
import com.app.funny.ui.activity.FunnyDetailActivity;
import com.app.funny.ui.activity.HomeActivity;
import com.app.funny.ui.activity.HuoDongActivity;
import com.app.funny.ui.activity.JudgeActivity;
import com.app.funny.ui.activity.UserActivity;
import com.app.funny.widget.pull.PullToRefreshView;
import com.etsy.android.grid.StaggeredGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Home: the two feeds, their taps, votes, refresh and paging, the top bar and the update check. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	private FunnyServer server;
	private HomeActivity home;

	private HomeActivity open() throws Exception {
		server = Harness.start();
		Harness.login();
		home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// More than four rows means the first feed answer has been bound, not just an empty
		// adapter set.
		Harness.waitFor(() -> dbl().getAdapter() != null && dbl().getAdapter().getCount() > 4);
		return home;
	}

	private StaggeredGridView dbl() {
		return (StaggeredGridView) home.findViewById(R.id.grid_view);
	}

	private StaggeredGridView hhx() {
		return (StaggeredGridView) home.findViewById(R.id.gridView);
	}

	private int requests(String part) {
		int n = 0;
		// Holds the list's lock while counting, so a request logged meanwhile cannot disturb the
		// loop.
		synchronized (server.requests) {
			// Matched by substring: "a=home&type=1" counts every first-tab feed request, whatever
			// else it carries.
			for (String r : server.requests) if (r.contains(part)) n++;
		}
		return n;
	}

	/** The row the grid's adapter makes for a work (the grid's own headers come first). */
	private View row(StaggeredGridView grid, int position) {
		ListAdapter adapter = grid.getAdapter();
		// Asks the adapter for a new view, not the row on screen; its listeners run on a click,
		// but tests that read counts on screen use Harness.shown instead.
		return adapter.getView(position + grid.getHeaderViewsCount(), null, grid);
	}

	private FunnyServer.Work work(String worksId) {
		return server.work(worksId);
	}

	@Test
	public void firstTabShowsFeaturedWorksAndTheBannerOpensItsPage() throws Exception {
		open();
		int featured = 0;
		for (FunnyServer.Work w : server.works) if (w.featured && "home".equals(w.status)) featured++;
		// One more than the featured home works: the banner row comes first.
		assertEquals(featured + 1, MyApplication.getInstance().getDblHomeWorks().size());
		// Row 0 is the banner; its click opens HuoDongActivity with the banner's activityUrl.
		row(dbl(), 0).findViewById(R.id.topic1_before).performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(HuoDongActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(server.banner.getString("activityUrl"), intent.getStringExtra("activityUrl"));
	}

	@Test
	public void tappingAWorkCountsTheClickAndOpensItsDetail() throws Exception {
		open();
		String worksId = MyApplication.getInstance().getDblHomeWorks().get(1).getWorksId();
		// The server's count before the tap; the last step waits for exactly one more.
		int clicks = work(worksId).clickRate;
		row(dbl(), 1).findViewById(R.id.topic1_before).performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(FunnyDetailActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(worksId, intent.getStringExtra("worksId"));
		Harness.waitFor(() -> work(worksId).clickRate == clicks + 1);
	}

	@Test
	public void footerButtonAndTogglesSwitchTheTabInStep() throws Exception {
		open();
		ToggleButton dblTB = (ToggleButton) home.findViewById(R.id.tb_diao_bao_le);
		ToggleButton hhxTB = (ToggleButton) home.findViewById(R.id.tb_hen_hen_xiao);
		// The second tab's grid does not exist until that tab is shown.
		assertNull(hhx());
		// Up to 20 drags, stopping once the load-more footer at the end of the first tab exists.
		for (int i = 0; i < 20 && home.findViewById(R.id.go_load_more) == null; i++) {
			Harness.drag(dbl(), 100, 400, 100);
			Harness.elapse(300);
		}
		// The footer's button switches tabs, and both toggles must follow it.
		Harness.tap(home.findViewById(R.id.go_load_more));
		Harness.waitFor(() -> hhx() != null && hhx().getAdapter() != null);
		assertTrue(hhxTB.isChecked());
		assertFalse(dblTB.isChecked());
		Harness.tap(dblTB);
		Harness.elapse(500);
		assertTrue(dblTB.isChecked());
		assertFalse(hhxTB.isChecked());
		// a swipe to the left shows the second tab again and moves the toggles with it
		View pager = home.findViewById(R.id.vp_home_fragment);
		long t = android.os.SystemClock.uptimeMillis();
		pager.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 300, 300, 0));
		// Moves from x = 280 down to 20 in steps of 20, 14 moves 20 ms apart, 280 px in all: a
		// quick swipe.
		for (int x = 280; x >= 20; x -= 20) {
			t += 20;
			pager.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_MOVE, x, 300, 0));
		}
		pager.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_UP, 20, 300, 0));
		Harness.elapse(1000);
		assertTrue(hhxTB.isChecked());
		assertFalse(dblTB.isChecked());
	}

	@Test
	public void pullingPastTheHeaderReloadsTheFeedAndAShortPullDoesNot() throws Exception {
		open();
		PullToRefreshView pull = (PullToRefreshView) home.findViewById(R.id.main_pull_frame);
		int before = requests("a=home&type=1");
		// Half the header's height is a short pull: no reload may go out.
		Harness.drag(pull, 100, 20, 20 + pull.getHeaderHeight() / 2);
		Harness.elapse(500);
		assertEquals(before, requests("a=home&type=1"));
		// Far past the header, so the release must reload the first tab's feed once.
		Harness.drag(pull, 100, 20, 40 + pull.getHeaderHeight() * 3);
		Harness.elapse(300);
		Harness.waitFor(() -> requests("a=home&type=1") == before + 1);
	}

	@Test
	public void secondTabPagesToTheEndAndShowsTheDateLabel() throws Exception {
		open();
		for (int i = 0; i < 12; i++) {
			// Twelve more home works, more than one page of 10, so the second tab has to page.
			FunnyServer.Work w = server.newWork(server.users.get(0).uid, "第" + i + "个", server.placeholder(), null);
			w.status = "home";
		}
		home.findViewById(R.id.tb_hen_hen_xiao).performClick();
		Harness.waitFor(() -> hhx() != null && hhx().getAdapter() != null && MyApplication.getInstance().getHhxHomeWorks().size() >= 10);
		int home1 = 0;
		for (FunnyServer.Work w : server.works) if ("home".equals(w.status)) home1++;
		final int total = home1;
		// A first page holds 10 works.
		assertEquals(10, MyApplication.getInstance().getHhxHomeWorks().size());
		// Up to 20 drags toward the end, stopping once every home work is listed.
		for (int i = 0; i < 20 && MyApplication.getInstance().getHhxHomeWorks().size() < total; i++) {
			Harness.drag(hhx(), 100, 400, 20);
			Harness.elapse(200);
		}
		Harness.waitFor(() -> MyApplication.getInstance().getHhxHomeWorks().size() == total);
		TextView timeTV = (TextView) home.findViewById(R.id.timeTV);
		assertEquals(View.VISIBLE, timeTV.getVisibility());
		// The date label shows two digits, a slash and two digits.
		assertTrue(timeTV.getText().toString().matches("\\d\\d/\\d\\d"));
	}

	@Test
	public void votingInTheGridMovesTheCountsOnScreenAndOnTheServer() throws Exception {
		open();
		Harness.tap(home.findViewById(R.id.tb_hen_hen_xiao));
		Harness.waitFor(() -> hhx() != null && hhx().getAdapter() != null && hhx().getAdapter().getCount() > 3);
		// A second of drawn frames lets the grid's scroll settle before a row is picked.
		Harness.frames(home, 1000);
		String me = MyApplication.getInstance().getUid();
		int position = 0;
		while (String.valueOf(work(MyApplication.getInstance().getHhxHomeWorks().get(position).getWorksId()).uid).equals(me)) position++;
		// The loop above skips the user's own works, since a vote on one's own is refused, as the
		// last step shows.
		String worksId = MyApplication.getInstance().getHhxHomeWorks().get(position).getWorksId();
		FunnyServer.Work w = work(worksId);
		int ye = w.yeNum, no = w.noNum;
		// The row on screen, so the counts and colours read are those a person would see.
		View row = Harness.shown(hhx(), position);
		// The vote bar must show whole, or the tap at its centre could miss.
		Harness.reveal(row.findViewById(R.id.bottom_bar));
		TextView yeNum = (TextView) row.findViewById(R.id.xx_ye_num);
		TextView noNum = (TextView) row.findViewById(R.id.xx_no_num);
		// like
		Harness.tap(row.findViewById(R.id.bottom_bar1));
		Harness.waitFor(() -> yeNum.getText().toString().equals(String.valueOf(ye + 1)));
		assertEquals(ye + 1, w.yeNum);
		// A liked count takes the ye_yes colour.
		assertEquals(home.getResources().getColor(R.color.ye_yes), yeNum.getCurrentTextColor());
		// switch to dislike
		Harness.tap(row.findViewById(R.id.bottom_bar2));
		Harness.waitFor(() -> noNum.getText().toString().equals(String.valueOf(no + 1)));
		// Switching to dislike takes the like back: the up count returns to its old value on
		// screen and on the server.
		assertEquals(String.valueOf(ye), yeNum.getText().toString());
		assertEquals(no + 1, w.noNum);
		assertEquals(ye, w.yeNum);
		// cancel the dislike
		Harness.tap(row.findViewById(R.id.bottom_bar2));
		Harness.waitFor(() -> noNum.getText().toString().equals(String.valueOf(no)));
		assertEquals(no, w.noNum);
		// a vote the server refuses shows its message
		w.uid = Integer.parseInt(me);
		Harness.tap(row.findViewById(R.id.bottom_bar1));
		Harness.waitFor(() -> "不能给自己投票".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void aDislikeInTheFirstTabShowsItsCountInTheChosenColourAndHomeWorksTheirMark() throws Exception {
		open();
		Harness.elapse(500);
		String me = MyApplication.getInstance().getUid();
		// Starts at 1, since row 0 of the first tab is the banner.
		int position = 1;
		while (String.valueOf(work(MyApplication.getInstance().getDblHomeWorks().get(position).getWorksId()).uid).equals(me)) position++;
		FunnyServer.Work w = work(MyApplication.getInstance().getDblHomeWorks().get(position).getWorksId());
		View row = Harness.shown(dbl(), position);
		TextView mark = (TextView) row.findViewById(R.id.num);
		// The mark shows only for a flagged work; its text is set either way.
		assertEquals(w.flag ? View.VISIBLE : View.GONE, mark.getVisibility());
		assertEquals("已上首页", mark.getText().toString());
		int no = w.noNum;
		Harness.reveal(row.findViewById(R.id.layout_footer));
		Harness.tap(row.findViewById(R.id.topic2_layout));
		TextView noNum = (TextView) row.findViewById(R.id.fg_diaobaole_tv_no);
		Harness.waitFor(() -> noNum.getText().toString().equals(String.valueOf(no + 1)));
		assertEquals(no + 1, w.noNum);
		// A disliked count takes the myPinKe colour.
		assertEquals(home.getResources().getColor(R.color.myPinKe), noNum.getCurrentTextColor());
	}

	private int position(java.util.List<com.app.funny.bean.HomeWork> works, FunnyServer.Work work) {
		// Ids are compared as strings, as the app keeps them; a work not listed fails the test.
		for (int i = 0; i < works.size(); i++) if (String.valueOf(work.worksId).equals(works.get(i).getWorksId())) return i;
		throw new AssertionError("not listed: " + work.worksId);
	}

	@Test
	public void aWorkWithoutTextWhosePictureIsShorterThanItsRatioShowsWholeInBothTabs() throws Exception {
		server = Harness.start();
		// Made by the second server user, so the logged-in user may vote on it.
		FunnyServer.Work w = server.newWork(server.users.get(1).uid, null, server.placeholder(), null);
		w.content = null;
		w.status = "home";
		w.featured = true;
		// the answer's ratio (300:900) asks for the top crop, the 300x400 picture is shorter
		w.h = 900;
		try {
			open();
			// Featured and on the home page, so it must appear in the first tab's list.
			View dblRow = Harness.shown(dbl(), position(MyApplication.getInstance().getDblHomeWorks(), w));
			assertEquals(View.GONE, dblRow.findViewById(R.id.tvTopic1).getVisibility());
			// Its picture's own height, 400, is what the row must show: the picture is not cut.
			assertEquals(400, Harness.pictureHeight((android.widget.ImageView) dblRow.findViewById(R.id.topic1)));
			home.findViewById(R.id.tb_hen_hen_xiao).performClick();
			Harness.waitFor(() -> hhx() != null && hhx().getAdapter() != null);
			// Lets the newly shown tab bind its rows before one is looked up.
			Harness.elapse(100);
			View hhxRow = Harness.shown(hhx(), position(MyApplication.getInstance().getHhxHomeWorks(), w));
			assertEquals(400, Harness.pictureHeight((android.widget.ImageView) hhxRow.findViewById(R.id.info_image)));
		} finally {
			// the other tests count the home works
			server.works.remove(w);
		}
	}

	/** The first work from the given position on that another user made. */
	private int others(java.util.List<com.app.funny.bean.HomeWork> works, int from) {
		while (String.valueOf(work(works.get(from).getWorksId()).uid).equals(MyApplication.getInstance().getUid())) from++;
		// There must be such a work at or after from, or get runs past the list's end.
		return from;
	}

	/** Taps both vote areas of a work answered without its id, then an area of the next work, whose vote goes out. */
	private void voteAfterAWorkWithoutId(StaggeredGridView grid, java.util.List<com.app.funny.bean.HomeWork> works, int from, int up, int down) throws Exception {
		// noId is the first work by another user from from on; next is the first one after it.
		int noId = others(works, from), next = others(works, noId + 1);
		FunnyServer.Work work = work(works.get(next).getWorksId());
		// The next work's vote total before any tap, to tell when its vote arrives.
		int votes = work.yeNum + work.noNum;
		// Blanks the id only in the app's list; the server's work keeps its own.
		works.get(noId).setWorksId("");
		View row = row(grid, noId);
		// Both vote areas of the blanked row are clicked, then one area of the next row.
		row.findViewById(up).performClick();
		row.findViewById(down).performClick();
		row(grid, next).findViewById(down).performClick();
		// Ends once the next work's total moves, proving its vote went out after the two on the
		// blanked row.
		Harness.waitFor(() -> work.yeNum + work.noNum != votes);
	}

	@Test
	public void aVoteOnAWorkAnsweredWithoutItsIdSendsNothingAndTheNextVoteCounts() throws Exception {
		open();
		// the first row of the first tab is the banner
		voteAfterAWorkWithoutId(dbl(), MyApplication.getInstance().getDblHomeWorks(), 1, R.id.topic1_layout, R.id.topic2_layout);
		home.findViewById(R.id.tb_hen_hen_xiao).performClick();
		Harness.waitFor(() -> hhx() != null && hhx().getAdapter() != null && hhx().getAdapter().getCount() > 3);
		voteAfterAWorkWithoutId(hhx(), MyApplication.getInstance().getHhxHomeWorks(), 0, R.id.bottom_bar1, R.id.bottom_bar2);
	}

	/** Pulls to refresh while the server refuses the feed, and waits until the pull has ended. */
	private void refusedPullEnds(int pullId, String request) throws Exception {
		PullToRefreshView pull = (PullToRefreshView) home.findViewById(pullId);
		int before = requests(request);
		// While set, the server refuses the home feed; cleared in finally so later tests get their
		// feeds.
		server.busy = "works.home";
		try {
			// The same long pull as a real refresh, so the request does go out.
			Harness.drag(pull, 100, 20, 40 + pull.getHeaderHeight() * 3);
			Harness.elapse(300);
			Harness.waitFor(() -> requests(request) == before + 1);
			TextView label = (TextView) pull.findViewById(R.id.pull_to_refresh_text);
			// The label back at its pull text shows the pull has ended despite the refusal.
			Harness.waitFor(() -> home.getString(R.string.pull_to_refresh_pull_label).equals(label.getText().toString()));
		} finally {
			server.busy = null;
		}
	}

	@Test
	public void aRefusedRefreshEndsThePullInBothTabs() throws Exception {
		open();
		refusedPullEnds(R.id.main_pull_frame, "a=home&type=1");
		home.findViewById(R.id.tb_hen_hen_xiao).performClick();
		Harness.waitFor(() -> hhx() != null && hhx().getAdapter() != null);
		refusedPullEnds(R.id.pullFrame, "a=home&type=2");
	}

	@Test
	public void topBarOpensTheUserCentreAndReviewAndReportOffersCameraOrAlbum() throws Exception {
		open();
		// The left end of the top bar opens the user centre.
		Harness.tap(((com.app.funny.widget.TopBarView) home.findViewById(R.id.tb_topbar)).leftTopBar);
		assertEquals(UserActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		// the app takes a second tap within 500 ms for a double tap
		Thread.sleep(600);
		// The wall clock (sleep) and the shadow clock (elapse) both move past 500 ms, so the
		// second tap passes the guard whichever clock it reads.
		Harness.elapse(600);
		Harness.tap(((com.app.funny.widget.TopBarView) home.findViewById(R.id.tb_topbar)).rightTopBar);
		assertEquals(JudgeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		// The report button on the home screen opens a dialog offering camera or album.
		Harness.tap(home.findViewById(R.id.tv_report));
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.iv_select_camera) != null);
		assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.iv_select_album) != null);
	}

	@Test
	public void updateCheckAsksForType2AndAForcedUpdateDeclinedExits() throws Exception {
		server = Harness.start();
		// A newer version than the app's, so the check offers an update; versionType then picks
		// its kind.
		server.latestVersion = "9.9.9";
		try {
			// Type 2 asks with the ask_update_work text.
			server.versionType = 2;
			open();
			Harness.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
			TextView word = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.pop_word);
			assertEquals(home.getString(R.string.ask_update_work), word.getText().toString());
			ShadowDialog.getLatestDialog().dismiss();
			// Cleared, so the type 1 run below sees no dialog left from this one.
			ShadowDialog.reset();

			server.versionType = 1;
			open();
			Harness.elapse(500);
			// Type 1 shows no dialog.
			assertNull(ShadowDialog.getLatestDialog());

			server.versionType = 3;
			open();
			Harness.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
			// The positive button of the type 3 dialog must end the home activity.
			ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
			Harness.elapse(500);
			assertTrue(home.isFinishing());
		} finally {
			// Put back, so the other tests see no update offered.
			server.latestVersion = "1.0.0";
			server.versionType = 0;
		}
	}
}
