/*
 * Runs a paged review screen: the works to judge are held in judgeWorkList and shown one per page
 * of a ViewPager, with up-vote and down-vote counts and a next-page counter below. Data comes
 * either from a ReviewBean restored from saved state or from a request for page nextPage. Reaching
 * the last loaded work fetches the following page in the background until nextPage is empty. Page
 * changes arrive through MyOnPageChangeListener, which updates nowPosition, the counts, the
 * looked-at flag and the counter. A guide banner slides in and a timer task hides it; its view,
 * the timer and isOut are static so the static dismiss method can reach them.
 */
package com.app.funny.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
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

public class JudgeActivity extends BaseFragmentActivityUMAll implements View.OnClickListener {

	Dialog dialog;
	// 下一页
	private RelativeLayout nextPageRl;
	private TextView nextPageTv;
	ViewPager viewPager;
	private JudgeFragmentStatePagerAdapter pagerAdapter;
	private RelativeLayout dingRL;
	private RelativeLayout caiRL;
	private TextView dingTV;
	private TextView caiTV;
	// 加载更多上面的进度条
	private View loadingView;
	/**
	 * Page number for the next request. It starts at "1", and an empty value means there are no
	 * further pages, which stops getPageData and makes the last page show the end dialog.
	 */
	String nextPage = "1";
	/** 加载更多得到的数据 **/
	List<ReviewWork> judgeWorkList = new ArrayList<ReviewWork>();
	/** 故事当前阅读页 **/
	int nowPosition = 0;
	/** 是否拉到最后一页了 **/
	boolean isLast = false;
	/** 为空显示的界面 **/
	private RelativeLayout emptyRL;
	/** 引导文字 **/
	private MyTextView introduceTV;
	/**
	 * Static and shared by every instance, so that the static dismissIntroduceWithAnimator can
	 * reach the banner and its timer.
	 */
	private static LinearLayout introduceLL;
	/**
	 * 定时器，用于隐藏引导提示
	 */
	private static Timer mTimer;
	/**
	 * 是否翻页
	 */
	boolean move = false;
	float downX;
	float disX;
	/**
	 * 保存的判题数据
	 */
	ReviewBean reviewBean;
	/**
	 * 总共多少页
	 */
	int totalsPage;
	/**
	 * 底部的顶踩栏
	 */
	private LinearLayout dingCaiLL;
	/**
	 * Set by clearInfo and reset in onResume; while it is true the animated dismiss skips its
	 * animation, because the banner reference has been cleared.
	 */
	private static boolean isOut = false;
	RelativeLayout viewPagerContainer;
	JudgeHandler handler = new JudgeHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A saved ReviewBean lets the screen rebuild without a network call. nowPosition is read
		// even when the bean is missing, and in that case a fresh load starts.
		if (savedInstanceState != null) {
			Object beanObject = savedInstanceState.get("reviewBean");
			nowPosition = savedInstanceState.getInt("nowPosition");
			if (beanObject != null) {
				reviewBean = (ReviewBean)beanObject;
			}
		}
		setContentView(R.layout.activity_judge);
		dialog = DialogHelp.getDialogBuilder(context);
		initView();
		initListener();
		if (reviewBean != null) {
			// 如果上次的留存数据还在，就不用在去请求接口了
			nextPage = reviewBean.getNextPage();
			if(reviewBean.getWorks()!=null)
			judgeWorkList.addAll(reviewBean.getWorks());
			initPager();
		} else {
			getPageData(false);
		}
	}

	private void initListener() {
		nextPageRl.setOnClickListener(this);
		dingRL.setOnClickListener(this);
		caiRL.setOnClickListener(this);
		// Keeps three pages on each side of the current one alive and sets a gap between pages.
		viewPager.setOffscreenPageLimit(3);
		viewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.editViewPagerMargin));
		viewPager.setOnPageChangeListener(new MyOnPageChangeListener(this));
		viewPagerContainer.setOnTouchListener(new ViewPagerTouchListener(this));
	}

	final void initPager() {
		// An empty or cleared list shows the empty view and returns, so the index lookups below
		// never run on an empty list.
		if (judgeWorkList == null || judgeWorkList.size() == 0) {
			emptyRL.setVisibility(View.VISIBLE);
			nextPageRl.setVisibility(View.GONE);
			return;
		}
		// With a single work there is nothing to advance to, so the next button is hidden.
		if (judgeWorkList.size() == 1) {
			nextPageRl.setVisibility(View.GONE);
		} else {
			nextPageRl.setVisibility(View.VISIBLE);
		}
		dingCaiLL.setVisibility(View.VISIBLE);
		showIntroduce();
		if ((judgeWorkList != null) && (judgeWorkList.size() > 0)) {
			dingTV.setText(judgeWorkList.get(nowPosition).getYeNum() + "");
			caiTV.setText(judgeWorkList.get(nowPosition).getNoNum() + "");
		}
		// The adapter is created once; later calls, made after more works are loaded, reuse it and
		// only notify it of the change.
		if (pagerAdapter == null) {
			pagerAdapter = new JudgeFragmentStatePagerAdapter(getSupportFragmentManager(), judgeWorkList);
			viewPager.setAdapter(pagerAdapter);
			viewPager.setCurrentItem(nowPosition);
			recoreLookedPage(0);
		} else {
			pagerAdapter.notifyDataSetChanged();
		}
		// 设置翻页区域的触摸监听
		viewPager.setOnTouchListener(new JudgeSwipeTouchListener2(this));
	}

	private void initView() {
		dingCaiLL = (LinearLayout) findViewById(R.id.dingCaiLL);
		emptyRL = (RelativeLayout) findViewById(R.id.emptyRl);
		introduceTV = (MyTextView) findViewById(R.id.introduceTv);
		introduceLL = (LinearLayout) findViewById(R.id.introduceLL);
		loadingView = findViewById(R.id.ll_progressbar);
		viewPager = (ViewPager) findViewById(R.id.vpJudge);
		viewPagerContainer = (RelativeLayout) findViewById(R.id.view_pager_container);
		dingTV = (TextView) findViewById(R.id.dingTV);
		caiTV = (TextView) findViewById(R.id.caiTV);
		dingRL = (RelativeLayout) findViewById(R.id.dingRL);
		caiRL = (RelativeLayout) findViewById(R.id.caiRL);
		dingRL.setLayoutParams(UIHelper.getJudgeBottomParams());
		caiRL.setLayoutParams(UIHelper.getJudgeBottomParams());
		nextPageTv = (TextView) findViewById(R.id.nextPageTv);
		nextPageRl = (RelativeLayout) findViewById(R.id.nextPageRl);
	}

	final void recoreLookedPage(int position) {
		// On the last loaded work, an empty nextPage marks the end; otherwise the next page is
		// requested without a progress view (for example at index 9 of 10 works). Each work's
		// looked-at flag is set once, so its looked request is sent only the first time it is
		// shown.
		if (position == (judgeWorkList.size() - 1)) {
			if (TextUtils.isEmpty(nextPage)) {
				isLast = true;
			} else {
				getPageData(true);
			}
		} else {
			isLast = false;
		}
		if (!judgeWorkList.get(position).isLooked) {
			judgeWorkList.get(position).isLooked = true;
			sendLookedPage(judgeWorkList.get(position).getWorksId());
		}
	}

	/**
	 * 获取一页的判题数据
	 * 
	 * @param isBackground 为true时不使用加载进度条
	 */
	final void getPageData(boolean isBackground) {
		// Clearing the field means the response handler gets null as its progress view, for this
		// request and any later one.
		if(isBackground){
			loadingView = null;
		}
		if (TextUtils.isEmpty(nextPage)) {
			return;
		}
		String uid = MyApplication.getInstance().getUid();
		if (TextUtils.isEmpty(uid)) {
			Toast.makeText(context, "无用户信息", Toast.LENGTH_SHORT).show();
			return;
		}
		// uid and nextPage fill the URL pattern's first and second arguments.
		String url = new MessageFormat(context.getString(R.string.urlGetJudge)).format(new Object[] { uid, nextPage });
		JsonRequest.get(context, url, new ReviewResponseHandler(this,context, ReviewBean.class, loadingView));
	}

	private void sendLookedPage(String worksId) {
		String uid = MyApplication.getInstance().getUid();
		if (TextUtils.isEmpty(uid)) {
			return;
		}
		String url = new MessageFormat(context.getString(R.string.urlJudgeLooked)).format(new Object[] { uid, worksId });
		JsonRequest.get(context, url, new EmptyResponseHandler(this,context, BaseBean.class));
	}

	final void setDingCaiNum(int position) {
		if ((judgeWorkList != null) && (judgeWorkList.size() > 0)) {
			dingTV.setText(judgeWorkList.get(position).getYeNum() + "");
			caiTV.setText(judgeWorkList.get(position).getNoNum() + "");
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		//下一页
		case R.id.nextPageRl:
			viewPager.setCurrentItem(nowPosition+1);
			break;
		case R.id.dingRL:
			dingCaiMethod("1");
			break;
		case R.id.caiRL:
			dingCaiMethod("0");
			break;
		default:
			break;
		}
	}

	/**
	 * The dialog shown here is not dismissed in this method. i is "1" for the up-vote button and
	 * "0" for the down-vote one, and it is also handed to JudgeVoteCallback.
	 */
	private void dingCaiMethod(String i) {
		dialog.show();
		String worksId = judgeWorkList.get(nowPosition).getWorksId();
		CommonApi.updownApi(context, worksId, "3", i, "1", new JudgeVoteCallback(this,i));

	}

	final void setIntroduce(String num) {
		// An empty count or "0" skips the banner and shows a toast instead; otherwise every N in
		// the guide text is replaced by the count and the result is rendered as HTML.
		if (!TextUtils.isEmpty(num) && !num.equals("0")) {
			String format = getResources().getString(R.string.judgeIntroduce);
			format = StringUtils.replaceEach(format, new String[] { "N" }, new String[] { num });
			introduceTV.setText(Html.fromHtml(format));
			introduceLL.setVisibility(View.VISIBLE);
			showIntroduce(introduceLL);
		} else {
			Toast.makeText(context, "该作品已被成功顶到首页了！", Toast.LENGTH_SHORT).show();
		}

	}
private void showIntroduce(){
	// The report message is shown once, because both MyApplication fields are reset after use.
	if(MyApplication.isReport){
		String message = MyApplication.reportMessage;
		introduceTV.setText(message);
		introduceLL.setVisibility(View.VISIBLE);
		showIntroduce(introduceLL);
		MyApplication.isReport = false;
		MyApplication.reportMessage = "";
	}
}
	private void showIntroduce(final View view) {

		AnimatorSet set = new AnimatorSet();
		view.setVisibility(View.VISIBLE);
		// Fades in while sliding down 80 px over one second; JudgeTimerTask is then scheduled to
		// run three seconds after this call.
		set.playTogether(ObjectAnimator.ofFloat(view, "alpha", 0, 1).setDuration(1000),
				ObjectAnimator.ofFloat(view, "translationY", -80, 0).setDuration(1000));
		set.start();
		mTimer = new Timer();
		mTimer.schedule(new JudgeTimerTask(this), 3000);

	}

	static void dismissIntroduceWithAnimator() {
		if (mTimer != null) {
			mTimer.cancel();
			mTimer = null;
		}
		// When isOut is set the banner view has been cleared, so only the timer is cancelled.
		if (!isOut) {
			AnimatorSet set = new AnimatorSet();
			set.playTogether(ObjectAnimator.ofFloat(introduceLL, "alpha", 1, 0).setDuration(333),
					ObjectAnimator.ofFloat(introduceLL, "translationY", 0, -80).setDuration(333));
			set.start();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		isOut = false;
	}

	/**
	 * Hides the banner at once, without animation, and cancels the timer so its pending task never
	 * runs.
	 */
	public void dismissIntroduce() {
		if (mTimer != null) {
			mTimer.cancel();
			mTimer = null;
		}
		introduceLL.setVisibility(View.GONE);
	}

	private void showLastPage() {
		DialogHelp.showEndOfJudge(context);
	}

	/**
	 * 最后一页再左滑：没有下一页时提示评审结束，否则加载更多
	 */
	final void showMorePage() {
		if (TextUtils.isEmpty(nextPage)) {
			showLastPage();
		} else {
			getPageData(true);
		}
	}

	final void showNextPage(int position) {
		// Shows how many works follow the selected one: with totalsPage 10 and position 7 it shows
		// 2, and at position 9 the button is hidden.
		if(totalsPage - position == 1){
			nextPageRl.setVisibility(View.GONE);
		}else{
			nextPageRl.setVisibility(View.VISIBLE);
		}
		nextPageTv.setText((totalsPage - position -1)+"");
	}

	final void updateDingCaiNum(String type) {
		// Type "1" updates the up-vote count and also lowers the work's gap by one, so "5" becomes
		// "4"; the down-vote path leaves gap unchanged. The gap string must be an integer or
		// parseInt throws.
		if (type.equals("1")) {
			String yeNum = judgeWorkList.get(nowPosition).getYeNum();
			yeNum = UIHelper.getNumFormat(yeNum);
			judgeWorkList.get(nowPosition).setYeNum(yeNum);
			dingTV.setText(yeNum + "");
			String judgeGap = judgeWorkList.get(nowPosition).getGap();
			if(!TextUtils.isEmpty(judgeGap)){
				int gap = Integer.parseInt(judgeGap);
				judgeGap = gap-1+"";
			judgeWorkList.get(nowPosition).setGap(judgeGap+"");
			}
		} else {
			String noNum = judgeWorkList.get(nowPosition).getNoNum();
			noNum = UIHelper.getNumFormat(noNum);
			judgeWorkList.get(nowPosition).setNoNum(noNum);
			caiTV.setText(noNum);
		}
	}
	@Override
	protected void clearInfo(){
		// isOut makes a later static dismiss skip its animation now that introduceLL is cleared.
		// The timer is cancelled so its scheduled task is discarded.
		isOut = true;
		viewPager = null;
		viewPagerContainer=null;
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
	@Override
	public void onSaveInstanceState(Bundle outState) {
		// These keys must match the ones read in onCreate. The bean keeps every loaded work, so
		// nowPosition still points into the list rebuilt from it.
		if (reviewBean != null)
			reviewBean.setWorks(judgeWorkList);
		// A null bean is stored as null, and onCreate then loads from the network.
		outState.putSerializable("reviewBean", reviewBean);
		outState.putInt("nowPosition", nowPosition);
		super.onSaveInstanceState(outState);
	}
}
