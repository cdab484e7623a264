/*
 * Pages through a list of works, one FunnyDetailFragment per work, in a ViewPager with a seek bar
 * tracking the position. Where the works come from depends on the intent's "from" extra. Three
 * sources fetch a page from the server through getPageData. The collection source takes the works
 * held by the application object. After recreation, the saved detailBean and position rebuild the
 * pages without reading the intent. initPageView turns the current works list into fragments and
 * an adapter, and activity results with code 100 are forwarded to the fragment at pagePosition.
 */
package com.app.funny.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.app.funny.MyApplication;
import com.app.funny.R;
import com.app.funny.adapter.MyFragmentStatePagerAdapter;
import com.app.funny.bean.DetailBean;
import com.app.funny.bean.DetailWork;
import com.app.funny.common.JsonRequest;
import com.app.funny.ui.DialogHelp;
import com.app.funny.ui.fragment.FunnyDetailFragment;
import com.app.funny.widget.MySeekBar;
import com.umeng.analytics.MobclickAgent;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * funny详情界面，由ViewPager+Fragment实现
 * 
 */
public class FunnyDetailActivity extends FragmentActivity implements View.OnClickListener {
	private ViewPager viewPager;
	private List<Fragment> fragmentList = new ArrayList<Fragment>();
	private MyFragmentStatePagerAdapter pagerAdapter;

	private ImageView detailBackIV;

	/**
	 * Page token taken from the intent's "page" extra; it fills the request URL and gates the
	 * reset offer in showLastPage.
	 */
	String nextPage = "";
	/**
	 * Index restored on rebuild and saved across recreation.
	 */
	int nowPosition = 0;// 当前显示的页面的位置
	/**
	 * Index of the fragment that receives forwarded activity results.
	 */
	int pagePosition = 0;
	Activity context;
	DetailBean detailBean;
	MySeekBar sb;
	int workSize = 0;
	String type;
	List<DetailWork> works = new ArrayList<DetailWork>();
	String worksId;
	/**
	 * Source flags are not saved in the instance state, so after recreation they stay false.
	 */
	private boolean isFromHenHenXiao = false;
	private boolean isFromDiaoBaoLe = false;

	private String from;

	/**
	 * 创建ViewPager对应的详情页面
	 */
	final void initPageView() {
		// removeAll with the list itself empties it, so each call rebuilds fragments from scratch
		// for the current works.
		fragmentList.removeAll(fragmentList);

		for (DetailWork detailWork : works) {
			FunnyDetailFragment fragment = FunnyDetailFragment.getInstance(detailWork, from);
			fragmentList.add(fragment);
		}
		if (pagerAdapter != null) {
			pagerAdapter = null;
		}
		// A fresh adapter is built on every call so the pager shows exactly the rebuilt fragment
		// list.
		pagerAdapter = new MyFragmentStatePagerAdapter(getSupportFragmentManager(), fragmentList);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(new FunnyDetailPageChangeListener(this));
		// Restores the saved or requested position after the adapter swap.
		viewPager.setCurrentItem(nowPosition);
		// Max is the last index so progress equals the page index, e.g. 10 works give max 9.
		sb.setMax(workSize - 1);
		sb.setProgress(nowPosition);
		viewPager.setOnTouchListener(new FunnyDetailTouchListener(this));
	}

	float downX, disX;
	boolean isFirst = true;
	boolean move = false;

	// 请求一页详情数据
	final void getPageData() {
		String uid = MyApplication.getInstance().getUid();

		if (TextUtils.isEmpty(uid)) {
			Toast.makeText(context, "无用户信息", Toast.LENGTH_SHORT).show();
		} else {
			View loadingView = findViewById(R.id.iv_loading);
			// The url_detail_next pattern takes type, nextPage, uid and worksId as arguments {0}
			// to {3}.
			String url = new MessageFormat(context.getString(R.string.url_detail_next)).format(new Object[] { type, nextPage, uid, worksId });
			JsonRequest.get(context, url, new FunnyDetailResponseHandler(this, context, DetailBean.class, loadingView));
		}
	}

	boolean isLast = false;

	/**
	 * 显示最后一页的提示
	 */
	final void showLastPage() {
		// The reset offer appears only when coming from HenHenXiao with a page token, DiaoBaoLe
		// gets an end notice, and other sources get nothing.
		if (isFromHenHenXiao && !TextUtils.isEmpty(nextPage)) {// 如果从henhenxiao中获得的worksId，那么可以重新获得一页的所有数据
			DialogHelp.showAskCool(context, new FunnyDetailPageResetListener(this));
		} else if (isFromDiaoBaoLe) {
			DialogHelp.showLastPageOfDBL(context);
		}
	}

	private void initData() {
		// In the shown code detailBean is set before this point only when restored from saved
		// state, so a recreated screen skips the intent and the network request.
		if (detailBean != null) {
			works = detailBean.getWorks();
			if (works != null) {
				workSize = works.size();
				initPageView();
			}
		} else {
			Intent intent = getIntent();
			worksId = intent.getStringExtra("worksId");// 希望看到的作品的id
			type = intent.getStringExtra("type");// 当前集合的信息
			nextPage = intent.getStringExtra("page");
			from = intent.getStringExtra("from");

			if (!TextUtils.isEmpty(from)) {
				if (from.equals("DiaoBaoLeFragment")) {
					isFromDiaoBaoLe = true;// 如果是从调包乐进入详情界面，那么可以获得下一页
					getPageData();
				} else if (from.equals("HenHenXiaoFragment")) {
					isFromHenHenXiao = true;
					getPageData();
				} else if (from.equals("MyCollectionActivity")) {
					// Collection works are wrapped in a new DetailBean so onSaveInstanceState can
					// keep them.
					works = MyApplication.getInstance().getWorks();
					detailBean = new DetailBean();
					detailBean.setWorks(works);
					nowPosition = intent.getIntExtra("position", 0);
					if (works != null) {
						workSize = works.size();
						initPageView();
						// With a single work the spacer is hidden and a back button shown in its
						// place.
						if (workSize == 1) {
							findViewById(R.id.tv_fill_space).setVisibility(View.GONE);
							detailBackIV.setVisibility(View.VISIBLE);
							detailBackIV.setOnClickListener(this);
						}
					}
				} else if (from.equals("MyCommentsActivity")) {
					findViewById(R.id.tv_fill_space).setVisibility(View.GONE);
					detailBackIV.setVisibility(View.VISIBLE);
					detailBackIV.setOnClickListener(this);
					getPageData();
				}
			}
		}
	}

	private void initView() {
		viewPager = (ViewPager) findViewById(R.id.vp_funny_detail_vp);
		sb = (MySeekBar) findViewById(R.id.sb_detail_seekbar);
		detailBackIV = (ImageView) findViewById(R.id.iv_detail_back);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only results whose request and result codes are both 100 are passed to the current
		// fragment.
		if (requestCode == 100 && resultCode == 100) {
			if (data != null) {
				if (fragmentList != null) {
					if (fragmentList.get(pagePosition) != null) {
						fragmentList.get(pagePosition).onActivityResult(requestCode, resultCode, data);
					}
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_detail_back:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			Object obj = savedInstanceState.get("detailBean");
			nowPosition = savedInstanceState.getInt("nowPosition");
			if (obj != null) {
				// Saved with putSerializable, so the cast recovers the same DetailBean type.
				detailBean = (DetailBean) obj;
			}
		}
		context = this;
		setContentView(R.layout.activity_funny_detail);
		initView();
		initData();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Umeng analytics page tracking, keyed by the simple class name and paired with
		// onPageStart in onResume.
		MobclickAgent.onPageEnd(this.getClass().getSimpleName());
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(this.getClass().getSimpleName());
		MobclickAgent.onResume(this);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Keeping the works and position lets onCreate rebuild the pages directly after
		// recreation.
		outState.putSerializable("detailBean", detailBean);
		outState.putInt("nowPosition", nowPosition);

		super.onSaveInstanceState(outState);
	}
}
