/*
 * Shows the user's works full screen in a swipeable pager, with a "current of total" title and a
 * share button for the visible work. The list comes from the saved instance state, or on first
 * launch from MyApplication together with the starting position in the intent. nowPosition is the
 * shared current index: it selects the opening page, is saved across recreation and picks the work
 * to share.
 */
package com.app.funny.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.OnClickListener;

import com.app.funny.MyApplication;
import com.app.funny.R;
import com.app.funny.adapter.MyWorkDetailFragmentStatePagerAdapter;
import com.app.funny.bean.MyWork;
import com.app.funny.bean.MyWorks;
import com.app.funny.common.ShareData;
import com.app.funny.common.ShareDialog;
import com.app.funny.widget.TopBarView;
import com.umeng.analytics.MobclickAgent;

import java.text.MessageFormat;
import java.util.List;

/**
 * 该类主要是查看大图，支持左右滑动
 */
public class MyWorkDetailActivity extends FragmentActivity implements
		OnClickListener {
	public List<MyWork> works;
	private TopBarView topbar;
	private ViewPager viewPager;
	/**
	 * Total shown in the title; it stays 0 until a non-null list arrives.
	 */
	private int workSize = 0;
	private MyWorkDetailFragmentStatePagerAdapter pagerAdapter;
	private Activity context;
	private MyWorks myWorks;
	private ShareDialog shareDialog;
	int nowPosition = 0;

	private void initData() {
		// A restored instance already has myWorks and nowPosition from the bundle, so the intent's
		// position is not read again.
		if (myWorks != null) {// 如果传递过来的不为空
			works = myWorks.getWorks();
			if (works != null) {
				workSize = works.size();
				initPageView();
			}
		} else {// 如果为空,从 MyApplication 中获取
			works = MyApplication.getInstance().getMyWorks();
			// The list is wrapped in a new MyWorks so onSaveInstanceState can store it, and the
			// application's reference is cleared once it has been taken.
			myWorks = new MyWorks();
			myWorks.setWorks(works);
			MyApplication.getInstance().setMyWorks(null);
			if (works != null) {
				workSize = works.size();
				Intent intent = getIntent();
				nowPosition = intent.getIntExtra("position", 0);
				initPageView();
			}
		}
	}

	/** 设置页面适配器和滑动监听器 */
	private void initPageView() {
		// The page listener is attached only with the first adapter. Later calls just refresh the
		// adapter before moving to nowPosition.
		if (pagerAdapter == null) {
			pagerAdapter = new MyWorkDetailFragmentStatePagerAdapter(
					getSupportFragmentManager(), works);
			viewPager.setAdapter(pagerAdapter);
			viewPager.setOnPageChangeListener(new MyWorkDetailPageChangeListener(
					this));
		} else {
			pagerAdapter.notifyDataSetChanged();
		}
		viewPager.setCurrentItem(nowPosition);
		setTopBarText(nowPosition);
	}

	private void initView() {
		topbar = (TopBarView) findViewById(R.id.topbar_view);
		viewPager = (ViewPager) findViewById(R.id.my_works_vp);
		topbar.setBackgroundColor(getResources().getColor(R.color.app_selected_color));
		topbar.setTextColor(1, getResources().getColor(R.color.white));
		topbar.rightTopBar.setOnClickListener(this);
	}

	/** 设置标题显示 */
	final void setTopBarText(int currentPage) {
		MessageFormat messageFormat = new MessageFormat(
				context.getString(R.string.temp1));
		// Pages are numbered from 1, so nowPosition 0 with 5 works gives arguments 1 and 5.
		// MessageFormat applies locale grouping to these integers, so 1000 would appear as 1,000.
		String text = messageFormat.format(new Object[] {
				currentPage + 1, workSize });
		topbar.middleTopBar.setText(text);
	}

	/**
	 * 分享方法
	 */
	private void shareMethod() {
		ShareData shareData = new ShareData();
		MyWork myWork = works.get(nowPosition);
		shareData.setShareContent(myWork.getContent());
		shareData.setShareUrl(myWork.getShareUrl());
		// A new dialog is built only when none is showing, so the shared content matches the
		// current page. While a dialog is showing, the tap does nothing.
		if (shareDialog == null || !shareDialog.dialogBuilder.isShowing()) {
			shareDialog = new ShareDialog(context, shareData);
		}
		if (!shareDialog.dialogBuilder.isShowing()) {
			shareDialog.dialogBuilder.show();
		}
	}

	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			Object object = savedInstanceState.get("myWorks");
			nowPosition = savedInstanceState.getInt("nowPosition");
			if (object != null) {
				myWorks = (MyWorks) object;
			}
		}
		// context must be set before initView and initData, because setTopBarText reads it.
		context = this;
		setContentView(R.layout.activity_my_work_detail);
		initView();
		initData();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// putSerializable requires MyWorks to be Serializable. The list and position are read back
		// in onCreate.
		outState.putSerializable("myWorks", myWorks);
		outState.putInt("nowPosition", nowPosition);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.activity_content_title_right:
			shareMethod();
			break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		/** 为了按照页面访问路径进行分类:应该在所有activity的onResume方法中统计页面。 */
		MobclickAgent.onPageStart(this.getClass().getSimpleName()); // 统计页面
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		/** 为了按照页面访问路径进行分类:应该在所有activity的onPause方法中统计页面。 */
		MobclickAgent.onPageEnd(this.getClass().getSimpleName()); // 保证 onPageEnd
																	// 在onPause
																	// 之前调用,因为
																	// onPause
																	// 中会保存信息
		MobclickAgent.onPause(this);
	}
}
