/*
 * Shows works for review one per page in a ViewPager, with up and down vote buttons, a count of
 * pages still to come, and a timed banner built from the current work's gap value. Pages are
 * fetched by uid and nextPage into judgeWorkList, which the pager adapter shares. nowPosition
 * follows the selected page and is the index that votes and count updates read. Selecting a page
 * hides the banner, may prefetch the next page at the end of the loaded list, and reports each
 * work as looked once. It then refreshes the vote counts and the remaining-pages button. The
 * banner view, its timer and isOut are static, so they are shared across instances.
 */
package com.app.funny.ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.funny.MyApplication;
import com.app.funny.R;
import com.app.funny.adapter.JudgeFragmentStatePagerAdapter;
import com.app.funny.bean.BaseBean;
import com.app.funny.bean.ReviewBean;
import com.app.funny.bean.ReviewWork;
import com.app.funny.common.CommonApi;
import com.app.funny.common.JsonRequest;
import com.app.funny.ui.DialogHelp;
import com.app.funny.ui.UIHelper;
import com.app.funny.widget.MyTextView;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.apache.commons.lang3.StringUtils;

public class JudgeActivity2 extends BaseFragmentActivityUMAll implements OnClickListener {
	ViewPager viewPager;
	RelativeLayout viewPagerContainer;
	private JudgeFragmentStatePagerAdapter pagerAdapter;

	private RelativeLayout dingRL;
	private TextView dingTV;
	private RelativeLayout caiRL;
	private TextView caiTV;
	private View loadingView; // 加载中进度条
	/** 下一页的pageNo */
	String nextPage = "1";
	/** 鉴定结果集 */
	List<ReviewWork> judgeWorkList = new ArrayList<ReviewWork>();
	/** 当前位置 */
	int nowPosition = 0;
	/** 总页数 */
	int totalsPage;
	/**
	 * Static so the static dismissIntroduceWithAnimator can cancel it; each dismiss path and
	 * clearInfo cancel it and set it to null.
	 */
	private static Timer mTimer;
	/**
	 * Static for the same reason as mTimer, so it holds the banner of the most recently created
	 * instance.
	 */
	private static LinearLayout introduceLL;
	private MyTextView introduceTV;
	private RelativeLayout nextPageRl;
	private TextView nextPageTv;
	/**
	 * Set true by clearInfo and false by onResume; while true, dismissIntroduceWithAnimator skips
	 * its fade-out.
	 */
	private static boolean isOut = false;
	private RelativeLayout emptyRL;
	/**
	 * True only when the selected page is the last loaded one and nextPage is empty;
	 * recoreLookedPage resets it on any other page.
	 */
	boolean isLast = false;
	boolean move = false;
	JudgeActivity2Handler handler = new JudgeActivity2Handler(this);

	private void dingCaiMethod(String type) {
		// Votes on the work at nowPosition, which must already point at the shown page. With no
		// works there is nothing to vote on.
		if (judgeWorkList == null || judgeWorkList.size() == 0)
			return;
		String worksId = judgeWorkList.get(nowPosition).getWorksId();
		CommonApi.updownApi(context, worksId, "3", type, "1", new JudgeActivity2VoteCallback(JudgeActivity2.this, type));
	}

	/**
	 * Cancels the pending auto-dismiss timer, then fades the banner to transparent while sliding
	 * it up 80 px over 333 ms; the view's visibility is left as it was.
	 */
	static void dismissIntroduceWithAnimator() {
		if (mTimer != null) {
			mTimer.cancel();
			mTimer = null;
		}
		if (!isOut) {
			AnimatorSet animatorSet = new AnimatorSet();
			animatorSet.playTogether(ObjectAnimator.ofFloat(introduceLL, "alpha", 1f, 0f).setDuration(333), ObjectAnimator
					.ofFloat(introduceLL, "translationY", 0f, -80f).setDuration(333));
			animatorSet.start();
		}
	}

	/**
	 * 获取下一页数据
	 * 
	 * @param isBackground
	 *            后台（true）/前台（false）加载
	 * 
	 */
	final void getPageData(boolean isBackground) {
		// This clears the field, not a local, so every later call, foreground ones included, also
		// hands the handler a null progress view.
		if (isBackground) {
			loadingView = null;
		}
		// An empty or null nextPage, as after clearInfo, ends loading without a message.
		if (!TextUtils.isEmpty(nextPage)) {
			// 获取用户信息
			String uid = MyApplication.getInstance().getUid();
			if (TextUtils.isEmpty(uid)) {
				Toast.makeText(context, "无用户信息", Toast.LENGTH_SHORT).show();
			} else {
				// REVIEW_URL is a MessageFormat pattern filled as {0} = uid and {1} = nextPage;
				// both are Strings, so they are inserted as-is, without number grouping.
				MessageFormat formatter = new MessageFormat(context.getString(R.string.REVIEW_URL));
				String s = formatter.format(new Object[] { uid, nextPage });
				JsonRequest.get(context, s, new JudgeListResponseHandler(JudgeActivity2.this, context, ReviewBean.class, loadingView));
			}
		}
	}

	private void initListener() {
		nextPageRl.setOnClickListener(this);
		dingRL.setOnClickListener(this);
		caiRL.setOnClickListener(this);

		// Keeps up to three pages on each side of the current one alive, so nearby fragments are
		// not rebuilt on every swipe.
		viewPager.setOffscreenPageLimit(3);
		viewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.judge_pager_margin));
		// onPageSelected in this listener drives all per-page updates: banner, looked report,
		// counts and the next-page button.
		viewPager.setOnPageChangeListener(new MyOnPageChangeListener(this));
		viewPagerContainer.setOnTouchListener(new JudgePagerTouchListener(this));
	}

	// 上一次手指移动到的点的坐标
	float downX;
	float disX;

	/**
	 * On the first call this builds the adapter and runs the page-0 setup that onPageSelected
	 * gives later pages. Later calls only notify the adapter that the shared judgeWorkList
	 * changed.
	 */
	final void initPager() {
		if (judgeWorkList == null || judgeWorkList.size() == 0) {
			emptyRL.setVisibility(View.VISIBLE);
			return;
		}
		if (judgeWorkList != null && judgeWorkList.size() > 0) { // 设置顶赞
			// nowPosition may have been restored in onCreate, so it must still be a valid index
			// into the list.
			dingTV.setText(judgeWorkList.get(nowPosition).getYeNum() + "");
			caiTV.setText(judgeWorkList.get(nowPosition).getNoNum() + "");
		}

		if (pagerAdapter == null) {
			pagerAdapter = new JudgeFragmentStatePagerAdapter(this.getSupportFragmentManager(), judgeWorkList);
			viewPager.setAdapter(pagerAdapter);
			viewPager.setCurrentItem(0);
			setIntroduce(0);
			recoreLookedPage(0);
		} else {
			pagerAdapter.notifyDataSetChanged();
		}
		viewPager.setOnTouchListener(new JudgeSwipeTouchListener(this));
	}

	private void initView() {
		emptyRL = (RelativeLayout) findViewById(R.id.judge_activity2_emptyRL);
		introduceTV = (MyTextView) findViewById(R.id.judge_activity2_introduce);
		introduceLL = (LinearLayout) findViewById(R.id.judge_activity_introduce);
		loadingView = findViewById(R.id.loading_view);
		viewPager = (ViewPager) findViewById(R.id.judge_activity2_vp);
		viewPagerContainer = (RelativeLayout) findViewById(R.id.judge_activity2_vp_rl);
		dingTV = (TextView) findViewById(R.id.judge_activity2_ding);
		caiTV = (TextView) findViewById(R.id.judge_activity2_cai);
		dingRL = (RelativeLayout) findViewById(R.id.judge_activity2_dingRL);
		caiRL = (RelativeLayout) findViewById(R.id.judge_activity2_caiRL);
		dingRL.setLayoutParams(UIHelper.getJudgeBottomParams());
		caiRL.setLayoutParams(UIHelper.getJudgeBottomParams());

		nextPageTv = (TextView) findViewById(R.id.judge_activity2_nextPageTV);
		nextPageRl = (RelativeLayout) findViewById(R.id.judge_activity2_nextPageRL);
	}

	/**
	 * 更新顶踩数
	 */
	final void updateDingCaiNum(String type) {
		if (type.equals("1")) { // 顶+1
			String yeNum = UIHelper.getNumFormat(judgeWorkList.get(nowPosition).getYeNum());
			judgeWorkList.get(nowPosition).setYeNum(yeNum);
			dingTV.setText(yeNum + "");

			String gap = judgeWorkList.get(nowPosition).getGap();
			if (!TextUtils.isEmpty(gap)) {
				int gapInt = Integer.parseInt(gap) - 1;
				judgeWorkList.get(nowPosition).setGap(gapInt + "");
			}
		} else { // 踩+1
			String noNum = UIHelper.getNumFormat(judgeWorkList.get(nowPosition).getNoNum());
			judgeWorkList.get(nowPosition).setNoNum(noNum);
			caiTV.setText(noNum);
		}
	}

	/** 释放持有的引用 */
	@Override
	protected void clearInfo() {
		isOut = true;
		viewPager = null;
		viewPagerContainer = null;
		pagerAdapter = null;
		dingRL = null;
		caiRL = null;
		dingTV = null;
		caiTV = null;
		loadingView = null;
		nextPage = null;
		judgeWorkList = null;
		nowPosition = 0;
		introduceTV = null;
		introduceLL = null;
		if (mTimer != null)
			mTimer.cancel();
		mTimer = null;
		reviewBean = null;
		emptyRL = null;
		isLast = false;
	}

	/**
	 * Hides the banner at once, without the fade that dismissIntroduceWithAnimator plays.
	 */
	public void dismissIntroduce() {
		if (mTimer != null) {
			mTimer.cancel();
			mTimer = null;
		}
		introduceLL.setVisibility(View.GONE);
	}

	/**
	 * Shows the banner only when gap is non-empty and not "0".
	 */
	final void setIntroduce(int nowPager) {
		String gap = judgeWorkList.get(nowPager).getGap();
		if (!TextUtils.isEmpty(gap) && !gap.equals("0")) {
			String format = this.getResources().getString(R.string.judge_work_introduce);
			// Every "N" in the judge_work_introduce string becomes gap, e.g. gap "3" replaces each
			// N with 3, and the result is rendered as HTML.
			format = StringUtils.replaceEach(format, new String[] { "N" }, new String[] { gap });
			introduceTV.setText(Html.fromHtml(format));
			introduceLL.setVisibility(View.VISIBLE);
			showIntroduce(introduceLL);
		}
	}

	/**
	 * Fades the target in while sliding it down 80 px over 1000 ms, then schedules
	 * JudgeActivity2TimerTask for 3000 ms later. Page changes clear the previous timer through
	 * dismissIntroduce before this runs again.
	 */
	private void showIntroduce(View target) {
		AnimatorSet animatorSet = new AnimatorSet();
		target.setVisibility(View.VISIBLE);
		animatorSet.playTogether(ObjectAnimator.ofFloat(target, "alpha", 0f, 1f).setDuration(1000), ObjectAnimator.ofFloat(target,
				"translationY", -80f, 0f).setDuration(1000));
		animatorSet.start();

		// java.util.Timer runs the task on its own background thread, not the UI thread.
		mTimer = new Timer();
		mTimer.schedule(new JudgeActivity2TimerTask(this), 3000);

	}

	private void showLastPage() {
		DialogHelp.showEndOfJudge(context);
	}

	/**
	 * 最后一页再左滑：没有下一页时提示评审结束，否则加载更多
	 */
	final void goToNextPage() {
		if (TextUtils.isEmpty(nextPage)) {
			showLastPage();
		} else {
			getPageData(true);
		}
	}

	static class MyOnPageChangeListener implements OnPageChangeListener {
		final JudgeActivity2 activity;

		public MyOnPageChangeListener(JudgeActivity2 activity) {
			this.activity = activity;
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			// The null check covers scroll callbacks that arrive after clearInfo has released the
			// container.
			if (activity.viewPagerContainer != null) {
				activity.viewPagerContainer.invalidate();
			}
		}

		/**
		 * dismissIntroduce runs first so the old banner's timer is cancelled before setIntroduce
		 * may start a new one. nowPosition is set before the calls that read it.
		 */
		@Override
		public void onPageSelected(int position) {
			activity.dismissIntroduce();
			activity.nowPosition = position;
			activity.recoreLookedPage(position);
			activity.setIntroduce(position);
			activity.setDingCaiNum(position);
			activity.showNextPage(position);
		}
	}

	/**
	 * Without a uid nothing is sent and, unlike getPageData, no toast is shown.
	 */
	private void sendLookedPage(String workId) {
		// 获取用户信息
		String uid = MyApplication.getInstance().getUid();
		if (!TextUtils.isEmpty(uid)) {
			// REVIEW_LOOK_URL takes {0} = uid and {1} = the work id.
			MessageFormat formatter = new MessageFormat(context.getString(R.string.REVIEW_LOOK_URL));
			String s = formatter.format(new Object[] { uid, workId });
			JsonRequest.get(context, s, new JudgeSilentResponseHandler(JudgeActivity2.this, context, BaseBean.class));
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.judge_activity2_dingRL:
			dingCaiMethod("1");
			break;
		case R.id.judge_activity2_caiRL:
			dingCaiMethod("0");
			break;
		case R.id.judge_activity2_nextPageRL:
			// ViewPager clamps an index past the last page, so on the last loaded work this tap
			// does not change the page.
			viewPager.setCurrentItem(nowPosition + 1);
			break;
		default:
			break;
		}
	}

	/**
	 * Saved and restored as a Serializable across recreation; when it is present in onCreate, the
	 * list is rebuilt from it without a network request.
	 */
	ReviewBean reviewBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			Object object = savedInstanceState.get("reviewBean");
			nowPosition = savedInstanceState.getInt("nowPosition");
			if(object != null) {
				reviewBean = (ReviewBean) object;
			}
		}
		setContentView(R.layout.judge_activity2);
		initView();
		initListener();
		if (reviewBean != null) {
			nextPage = reviewBean.getNextPage();
			if (reviewBean.getWorks() != null) {
				judgeWorkList.addAll(reviewBean.getWorks());
			}
			initPager();
		} else {
			// No saved bean: the first page is requested in the foreground, with the progress
			// view.
			getPageData(false);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		isOut = false;
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		// putSerializable relies on ReviewBean being Serializable, matching the cast in onCreate.
		outState.putSerializable("reviewBean", reviewBean);
		outState.putInt("nowPosition", nowPosition);
		super.onSaveInstanceState(outState);
	}

	/**
	 * With 10 works loaded, selecting index 9 prefetches the next page in the background, or sets
	 * isLast if nextPage is empty. Each work's isLooked flag limits the looked report to one
	 * request per work.
	 */
	final void recoreLookedPage(int nowPager) {
		if (nowPager == judgeWorkList.size() - 1) {
			if (!TextUtils.isEmpty(nextPage)) {
				getPageData(true);
			} else {
				isLast = true;
			}
		} else {
			isLast = false;
		}
		if (!judgeWorkList.get(nowPager).isLooked) {
			judgeWorkList.get(nowPager).isLooked = true;
			sendLookedPage(judgeWorkList.get(nowPager).getWorksId());
		}
	}

	final void setDingCaiNum(int nowPager) {
		if (judgeWorkList != null && judgeWorkList.size() > 0) { // 设置顶赞
			dingTV.setText(judgeWorkList.get(nowPager).getYeNum() + "");
			caiTV.setText(judgeWorkList.get(nowPager).getNoNum() + "");
		}
	}

	/**
	 * The button text is totalsPage - nowPager - 1, e.g. totalsPage 10 at index 7 shows "2". The
	 * button is hidden only at index totalsPage - 1.
	 */
	final void showNextPage(int nowPager) {
		if (totalsPage - nowPager == 1) {
			nextPageRl.setVisibility(View.GONE);
		} else {
			nextPageRl.setVisibility(View.VISIBLE);
		}
		nextPageTv.setText(totalsPage - nowPager - 1 + "");
	}
}
