/*
 * Robolectric tests for the signed-in user's own lists (works, favourites and comments) and the
 * detail screens they open, run against a FunnyServer. Every test calls start first; it fills the
 * shared fields that the seeding calls and the fav helper read. A test then seeds rows straight
 * into the server's lists, builds the activity, waits through Harness until the list holds the
 * expected count, and acts on views that row or Harness.shown return. Helpers turn editing on and
 * off through the top bar's right button, confirm the delete dialog, and fling the grid to load
 * later pages.
 */
package com.app.funny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.app.funny.server.FunnyServer;
import com.app.funny.ui.activity.FunnyDetailActivity;
import com.app.funny.ui.activity.MyCollectionActivity;
import com.app.funny.ui.activity.MyCommentsActivity;
import com.app.funny.ui.activity.MyWorkDetailActivity;
import com.app.funny.ui.activity.MyWorksActivity;
import com.app.funny.widget.TopBarView;
import com.etsy.android.grid.StaggeredGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** My works, my favourites and my comments. */
@RunWith(RobolectricTestRunner.class)
public class MyListsTest {
	/**
	 * Set by start; null until then, so any use before start fails.
	 */
	private FunnyServer server;
	private FunnyServer.User me;

	/**
	 * Each test passes its own device name, so the user it gets back belongs to that test; the
	 * server is started after it.
	 */
	private void start(String device) throws Exception {
		me = Harness.userOn(device);
		server = FunnyServer.start();
	}


	/**
	 * Adapter positions count header views, so the data position is shifted by the header count:
	 * with one header, row(grid, 0) asks the adapter for position 1. The view is built fresh with
	 * no convert view, so it is not the one on screen, but its click listeners come from the same
	 * adapter. Only ListView and StaggeredGridView are handled; any other AbsListView fails the
	 * cast.
	 */
	private static View row(android.widget.AbsListView list, int position) {
		ListAdapter adapter = list.getAdapter();
		int headers = list instanceof ListView ? ((ListView) list).getHeaderViewsCount() : ((StaggeredGridView) list).getHeaderViewsCount();
		return adapter.getView(position + headers, null, list);
	}

	/** A quick upward swipe, and the frames its fling needs. */
	private static void fling(View view) {
		// All events share down time t. The five moves come 10 ms apart and rise 60 px each (350,
		// 290, … 50), and the up arrives at 60 ms at y 50, so the finger covers 300 px in about 60
		// ms. The 100 frames of 16 ms then let 1.6 s pass for the scroll and any page load it
		// starts.
		long t = android.os.SystemClock.uptimeMillis();
		view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 350, 0));
		for (int i = 1; i <= 5; i++) {
			view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, 100, 350 - i * 60, 0));
		}
		view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 60, android.view.MotionEvent.ACTION_UP, 100, 50, 0));
		for (int i = 0; i < 100; i++) Harness.elapse(16);
	}

	/** Confirms the delete question (its right button). */
	private static void confirm() {
		// The view with id negative is the one that confirms; 400 ms then pass before callers wait
		// on the deletion.
		ShadowDialog.getLatestDialog().findViewById(R.id.negative).performClick();
		Harness.elapse(400);
	}

	/**
	 * On the list screens the first call turns editing on (the text becomes finish_str) and a
	 * second call turns it off; on the work detail screen the same button opens the share dialog.
	 */
	private static void rightTopBar(Activity activity, int id) {
		Harness.tap(((TopBarView) activity.findViewById(id)).rightTopBar);
	}

	@Test
	public void myWorksPageShowTheHintDeleteAndOpenTheirDetail() throws Exception {
		start("mine-works");
		// Twelve works, the first three on the home page and the rest in review, give the 12 and 3
		// of the hint asserted below.
		for (int i = 0; i < 12; i++) server.newWork(me.uid, "我的作品" + i, server.placeholder(), null).status = i < 3 ? "home" : "review";
		MyWorksActivity works = Robolectric.buildActivity(MyWorksActivity.class).setup().get();
		StaggeredGridView grid = (StaggeredGridView) works.findViewById(R.id.pbl);
		// Only ten works arrive at first; the other two need the flings below, which stop after 20
		// tries or once all 12 are loaded.
		Harness.waitFor(() -> works.works.size() == 10);
		Harness.elapse(1600);
		assertEquals("你已发布12个作品，3个已上首页", ((TextView) works.findViewById(R.id.introduce_tv)).getText().toString());
		for (int i = 0; i < 20 && works.works.size() < 12; i++) {
			fling(grid);
			// The condition is always true, so this is a single pass through Harness.waitFor
			// between flings.
			Harness.waitFor(() -> true);
		}
		Harness.waitFor(() -> works.works.size() == 12);

		// editing: a work's delete mark asks, then deletes it
		rightTopBar(works, R.id.topbar_view);
		assertEquals(works.getString(R.string.finish_str), ((TopBarView) works.findViewById(R.id.topbar_view)).rightTopBar.getText().toString());
		// The id is read before deleting because index 0 holds a different work afterwards.
		String worksId = works.works.get(0).getWorksId();
		View first = row(grid, 0);
		assertEquals(View.VISIBLE, first.findViewById(R.id.label_icon).getVisibility());
		first.findViewById(R.id.label_icon).performClick();
		confirm();
		Harness.waitFor(() -> works.works.size() == 11);
		// A null answer from the server shows the deletion reached it, not just the list.
		assertEquals(null, server.work(worksId));

		// a tap opens the pager of the user's works on that one
		row(grid, 1).findViewById(R.id.itemView).performClick();
		Intent intent = shadowOf(works).getNextStartedActivity();
		assertEquals(MyWorkDetailActivity.class.getName(), intent.getComponent().getClassName());
		MyWorkDetailActivity detail = Robolectric.buildActivity(MyWorkDetailActivity.class, intent).setup().get();
		// Row 1 of the eleven works left, counted from one, gives "2/11".
		assertEquals("2/11", ((TopBarView) detail.findViewById(R.id.topbar_view)).middleTopBar.getText().toString());
		ViewPager pager = (ViewPager) detail.findViewById(R.id.my_works_vp);
		// instantiateItem returns the fragment for page index 1, the work that was tapped.
		View page = ((android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView();
		assertEquals(works.works.get(1).getContent(), ((TextView) page.findViewById(R.id.id_tv_detail_introduce)).getText().toString());
		Harness.reveal(page.findViewById(R.id.id_detail_like_ll));
		Harness.tap(page.findViewById(R.id.id_detail_like_ll));
		// The user likes their own work here, and the dialog answers with self_title.
		assertEquals(detail.getString(R.string.self_title), Harness.dialogText(R.id.error_title));
		rightTopBar(detail, R.id.topbar_view);
		assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.share_gridview));
		// shared again on another work, the dialog shares that work
		android.app.Dialog share = ShadowDialog.getLatestDialog();
		share.dismiss();
		// its slide out plays over the frames that follow
		for (int i = 0; i < 10 && share.isShowing(); i++) Harness.elapse(100);
		pager.setCurrentItem(2);
		rightTopBar(detail, R.id.topbar_view);
		// Neither the dialog nor its data has a getter, so both private fields are read by
		// reflection.
		java.lang.reflect.Field dialog = MyWorkDetailActivity.class.getDeclaredField("shareDialog");
		dialog.setAccessible(true);
		java.lang.reflect.Field data = com.app.funny.common.ShareDialog.class.getDeclaredField("shareData");
		data.setAccessible(true);
		assertEquals(works.works.get(2).getContent(), ((com.app.funny.common.ShareData) data.get(dialog.get(detail))).getShareContent());
	}

	@Test
	public void aWorkWithoutTextWhosePictureIsShorterThanItsRatioShowsWholeInMyWorksAndFavourites() throws Exception {
		start("mine-tall");
		// Each user gets one work with no text, so it shows once among my works and once among my
		// favourites.
		FunnyServer.Work mine = server.newWork(me.uid, null, server.placeholder(), null);
		FunnyServer.Work other = server.newWork(server.users.get(0).uid, null, server.placeholder(), null);
		fav(other);
		// each answer's ratio (300:900) asks for the top crop, the 300x400 picture is shorter
		for (FunnyServer.Work w : new FunnyServer.Work[] { mine, other }) {
			w.content = null;
			w.h = 900;
		}
		try {
			MyWorksActivity works = Robolectric.buildActivity(MyWorksActivity.class).setup().get();
			Harness.waitFor(() -> works.works.size() == 1);
			// A height of 400 means the whole 300x400 picture is drawn rather than a part cropped
			// to the 300:900 ratio.
			assertEquals(400, Harness.pictureHeight((android.widget.ImageView) Harness.shown((StaggeredGridView) works.findViewById(R.id.pbl), 0).findViewById(R.id.info_image)));
			MyCollectionActivity favs = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
			Harness.waitFor(() -> favs.works.size() == 1);
			assertEquals(400, Harness.pictureHeight((android.widget.ImageView) Harness.shown((StaggeredGridView) favs.findViewById(R.id.my_collection_list), 0).findViewById(R.id.info_image)));
		} finally {
			// the review queue of the other tests
			server.works.remove(mine);
			server.works.remove(other);
		}
	}

	@Test
	public void noWorksShowsTheEmptyView() throws Exception {
		// No works and no comments are seeded for this device, so both screens must end on their
		// empty views.
		start("mine-none");
		MyWorksActivity works = Robolectric.buildActivity(MyWorksActivity.class).setup().get();
		Harness.waitFor(() -> works.findViewById(R.id.empty_rl).getVisibility() == View.VISIBLE);
		MyCommentsActivity comments = Robolectric.buildActivity(MyCommentsActivity.class).setup().get();
		Harness.waitFor(() -> comments.findViewById(R.id.empty_rl).getVisibility() == View.VISIBLE);
	}

	/**
	 * The favourite id is the work id plus 50000 (work 7 gives favourite 50007). Each new
	 * favourite goes to index 0, so the one added last comes first; that is why c heads the list
	 * in the test below.
	 */
	private FunnyServer.Fav fav(FunnyServer.Work work) {
		FunnyServer.Fav f = new FunnyServer.Fav();
		f.favId = work.worksId + 50000;
		f.uid = me.uid;
		f.worksId = work.worksId;
		server.favs.add(0, f);
		return f;
	}

	@Test
	public void favouritesVoteDeleteAndOpenTheCachedDetail() throws Exception {
		start("mine-favs");
		FunnyServer.Work a = server.newWork(server.users.get(0).uid, "收藏一", server.placeholder(), null);
		FunnyServer.Work b = server.newWork(server.users.get(0).uid, "收藏二", server.placeholder(), null);
		FunnyServer.Work c = server.newWork(server.users.get(0).uid, "收藏三", server.placeholder(), null);
		fav(a);
		fav(b);
		fav(c);
		ActivityController<MyCollectionActivity> controller = Robolectric.buildActivity(MyCollectionActivity.class).setup();
		MyCollectionActivity favs = controller.get();
		StaggeredGridView grid = (StaggeredGridView) favs.findViewById(R.id.my_collection_list);
		Harness.waitFor(() -> favs.works.size() == 3);
		// Favourites were added a, b, c, so the list reads c, b, a.
		assertEquals(String.valueOf(c.worksId), favs.works.get(0).getWorksId());

		// vote in the grid
		View top = row(grid, 0);
		// bottom_bar1 casts the vote that xx_ye_num counts, and the check on c.yeNum confirms the
		// server counted it too.
		top.findViewById(R.id.bottom_bar1).performClick();
		Harness.waitFor(() -> "1".equals(((TextView) top.findViewById(R.id.xx_ye_num)).getText().toString()));
		assertEquals(1, c.yeNum);

		// editing deletes a favourite
		rightTopBar(favs, R.id.collection_activity_top_bar_rl);
		// The third item shown is a, so deleting it must remove a's favourite on the server.
		Harness.tap(Harness.shown(grid, 2).findViewById(R.id.label_icon));
		confirm();
		Harness.waitFor(() -> favs.works.size() == 2);
		assertFalse(server.favs.stream().anyMatch(f -> f.worksId == a.worksId));
		// The second tap turns editing off before items are tapped to open them.
		rightTopBar(favs, R.id.collection_activity_top_bar_rl);

		// a tap opens the detail on the cached list; a favourite cancelled there leaves the list
		row(grid, 1).findViewById(R.id.itemView).performClick();
		Intent intent = shadowOf(favs).getNextStartedActivity();
		assertEquals(FunnyDetailActivity.class.getName(), intent.getComponent().getClassName());
		FunnyDetailActivity detail = Robolectric.buildActivity(FunnyDetailActivity.class, intent).setup().get();
		ViewPager pager = (ViewPager) detail.findViewById(R.id.vp_funny_detail_vp);
		assertEquals(1, pager.getCurrentItem());
		View page = ((android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView();
		assertEquals("收藏二", ((TextView) page.findViewById(R.id.contentTV)).getText().toString());
		page.findViewById(R.id.favoiteIV).performClick();
		Harness.waitFor(() -> server.favs.stream().noneMatch(f -> f.worksId == b.worksId));
		Harness.waitFor(() -> detail.getString(R.string.cancel_success).equals(Harness.dialogText(R.id.pop_word)));
		// Pausing and resuming makes the list pick up the favourite cancelled in the detail,
		// leaving only c.
		controller.pause().resume();
		assertEquals(1, favs.works.size());
		assertEquals(String.valueOf(c.worksId), favs.works.get(0).getWorksId());
	}

	@Test
	public void favouritesSendNoVoteWithoutAnIdEndARefusedRefreshAndAnEmptyListSurvivesAChange() throws Exception {
		start("mine-favs-edge");
		FunnyServer.Work a = server.newWork(server.users.get(0).uid, "收藏甲", server.placeholder(), null);
		FunnyServer.Work b = server.newWork(server.users.get(0).uid, "收藏乙", server.placeholder(), null);
		fav(a);
		fav(b);
		MyCollectionActivity favs = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
		StaggeredGridView grid = (StaggeredGridView) favs.findViewById(R.id.my_collection_list);
		Harness.waitFor(() -> favs.works.size() == 2);
		// a work answered without its id: its vote areas send nothing, and the next vote counts
		favs.works.get(0).setWorksId("");
		View noId = row(grid, 0);
		noId.findViewById(R.id.bottom_bar1).performClick();
		noId.findViewById(R.id.bottom_bar2).performClick();
		row(grid, 1).findViewById(R.id.bottom_bar1).performClick();
		Harness.waitFor(() -> a.yeNum == 1);

		// a refresh the server refuses ends the pull, and the next one is asked for
		com.app.funny.widget.pull.PullToRefreshView pull = (com.app.funny.widget.pull.PullToRefreshView) favs.findViewById(R.id.my_collection_pull_frame);
		TextView label = (TextView) pull.findViewById(R.id.pull_to_refresh_text);
		// The server refuses every favList call while busy names it. Each of the two rounds counts
		// the favList requests, drags the header three header-heights plus 40 px, and waits for
		// exactly one more request and for the label to return to the pull label, which shows that
		// the refused refresh ended the pull and allowed the next one.
		server.busy = "fav.favList";
		try {
			for (int i = 1; i <= 2; i++) {
				long asked = server.requests.stream().filter(r -> r.contains("a=favList")).count();
				Harness.drag(pull, 100, 20, 40 + pull.getHeaderHeight() * 3);
				Harness.elapse(300);
				Harness.waitFor(() -> server.requests.stream().filter(r -> r.contains("a=favList")).count() == asked + 1);
				Harness.waitFor(() -> favs.getString(R.string.pull_to_refresh_pull_label).equals(label.getText().toString()));
			}
		} finally {
			// Cleared in finally, so later requests are answered even if a round fails.
			server.busy = null;
		}

		// no favourites yet: a favourite changed in a detail leaves the empty list showing
		Harness.device("mine-favs-none");
		Harness.login();
		ActivityController<MyCollectionActivity> controller = Robolectric.buildActivity(MyCollectionActivity.class).setup();
		Harness.waitFor(() -> controller.get().findViewById(R.id.judge_activity2_emptyRL).getVisibility() == View.VISIBLE);
		// The shared works list is emptied and a change is synced for the activity by name; after
		// pause and resume the empty view must still be showing.
		MyApplication.getInstance().setWorks(new java.util.ArrayList<com.app.funny.bean.DetailWork>());
		com.app.funny.ui.DataHelp.syncData(String.valueOf(a.worksId), "11", "MyCollectionActivity");
		controller.pause().resume();
		assertEquals(View.VISIBLE, controller.get().findViewById(R.id.judge_activity2_emptyRL).getVisibility());
	}

	@Test
	public void myCommentsDeleteAndALikeInTheirDetailShowsOnReturn() throws Exception {
		start("mine-comments");
		FunnyServer.Work work = server.newWork(server.users.get(0).uid, "被评论的", server.placeholder(), null);
		work.status = "home";
		// Two comments; the newer one must head the list.
		server.newComment(work.worksId, me.uid, "第一条评论");
		FunnyServer.Comment second = server.newComment(work.worksId, me.uid, "第二条评论");
		ActivityController<MyCommentsActivity> controller = Robolectric.buildActivity(MyCommentsActivity.class).setup();
		MyCommentsActivity mine = controller.get();
		ListView list = (ListView) mine.findViewById(R.id.my_comments_lv);
		Harness.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 2);
		assertEquals("第二条评论", ((TextView) row(list, 0).findViewById(R.id.comment_title)).getText().toString());

		// a tap opens that work's detail (type 3); a like there shows in the list on return
		Thread.sleep(600);
		// The tap goes through the adapter's row view; the intent carries type "3" and the
		// commented work's id.
		row(list, 0).performClick();
		Intent intent = shadowOf(mine).getNextStartedActivity();
		assertEquals("3", intent.getStringExtra("type"));
		assertEquals(String.valueOf(work.worksId), intent.getStringExtra("worksId"));
		FunnyDetailActivity detail = Robolectric.buildActivity(FunnyDetailActivity.class, intent).setup().get();
		ViewPager pager = (ViewPager) detail.findViewById(R.id.vp_funny_detail_vp);
		Harness.waitFor(() -> pager.getAdapter() != null);
		// The detail holds only that work, so its page is index 0.
		TextView yes = (TextView) ((android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView().findViewById(R.id.yesTV);
		yes.performClick();
		Harness.waitFor(() -> work.yeNum == 1 && "1".equals(yes.getText().toString()));
		controller.pause().resume();
		// On return the row shows the new like count, and feed_time reads "0".
		assertEquals("1", ((TextView) row(list, 0).findViewById(R.id.love_tv)).getText().toString());
		assertEquals("0", ((TextView) row(list, 0).findViewById(R.id.feed_time)).getText().toString());

		// editing deletes a comment
		rightTopBar(mine, R.id.topbar_view);
		Harness.tap(Harness.shown(list, 0).findViewById(R.id.label_icon));
		confirm();
		Harness.waitFor(() -> !server.comments.contains(second));
		// One comment remains; the adapter's count also includes the list's footer views.
		Harness.waitFor(() -> list.getAdapter().getCount() == 1 + list.getFooterViewsCount());
	}
}
