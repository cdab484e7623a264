/*
 * Shows the user's works page by page in a staggered grid, with pull-to-refresh, an edit mode that
 * toggles delete icons and a one-time introduction text. onCreate requests the first page. The
 * response handler, scroll listener, refresh task and intro hide task each receive this activity
 * and work through its package-visible fields such as nextPage, index, isLoading and works.
 * initData redraws the grid and footer from those fields after each load.
 */
package com.app.funny.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.app.funny.MyApplication;
import com.app.funny.R;
import com.app.funny.adapter.MyWorksPBLAdapter;
import com.app.funny.bean.MyWork;
import com.app.funny.bean.MyWorks;
import com.app.funny.common.JsonRequest;
import com.app.funny.widget.MyTextView;
import com.app.funny.widget.TopBarView;
import com.app.funny.widget.pull.PullToRefreshView;
import com.app.funny.widget.pull.PullToRefreshView.OnHeaderRefreshListener;
import com.etsy.android.grid.StaggeredGridView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/***
 * 我的作品页
 */
public class MyWorksActivity extends BaseFragmentActivityUMAll implements
		OnClickListener, OnHeaderRefreshListener {
	private StaggeredGridView pblListView;
	/**
	 * Page value put into the request URL. It starts at "1", and initData reads an empty value as
	 * meaning there are no more pages.
	 */
	String nextPage = "1";
	String index = "";
	/**
	 * The list the adapter is built from on the first fill.
	 */
	public List<MyWork> works = new ArrayList<MyWork>();
	private MyWorksPBLAdapter adapter;
	private View footerProgress;
	private MyTextView footerTextView;
	View footerView;
	private RelativeLayout emptyRL;
	/**
	 * Makes sure the introduction is shown at most once per activity instance.
	 */
	private boolean isFirst = true;
	String introduceStr;
	private Handler handler = new Handler();
	boolean isLoading = false;
	MyTextView introduceTV;
	private PullToRefreshView pullFrame;
	/**
	 * Set to true when the activity pauses, and not reset in this file.
	 */
	boolean isOut = false;
	private View loadingView;

	private void initListener() {
		topbar.rightTopBar.setOnClickListener(this);
		pullFrame.setOnHeaderRefreshListener(this);
		pblListView.setOnScrollListener(new MyWorksScrollListener(this));
	}

	final void initData() {
		if (works != null && works.size() > 0) {
			emptyRL.setVisibility(View.GONE);
			topbar.rightTopBar.setVisibility(View.VISIBLE);
			if (pullFrame != null) {
				pullFrame.onHeaderRefreshComplete();
			}
			// On the first non-empty load with a non-empty introduceStr, the text is shown and a
			// hide task is posted to run 1500 ms later.
			if (isFirst && !TextUtils.isEmpty(introduceStr)) {
				isFirst = false;
				introduceTV.setText(introduceStr);
				handler.postDelayed(new MyWorksIntroduceHideTask(this), 1500);
			}
			if (adapter == null) {
				// The footer is attached before the adapter is set, in the same order as on the
				// comments page.
				pblListView.addFooterView(footerView);
				adapter = new MyWorksPBLAdapter(context, works);
				pblListView.setAdapter(adapter);
				// An empty nextPage shows the all-loaded footer without a spinner; any other value
				// shows the loading footer with the spinner.
				if (TextUtils.isEmpty(nextPage)) {
					footerProgress.setVisibility(View.GONE);
					footerTextView.setText(getResources().getString(
							R.string.success_load));
				} else {
					footerProgress.setVisibility(View.VISIBLE);
					footerTextView.setText(getResources().getString(
							R.string.loading));
				}
			} else {
				adapter.notifyDataSetChanged();
				if (TextUtils.isEmpty(nextPage)) {
					footerProgress.setVisibility(View.GONE);
					footerTextView.setText(getResources().getString(
							R.string.success_load));
				} else {
					footerProgress.setVisibility(View.VISIBLE);
					footerTextView.setText(getResources().getString(
							R.string.loading));
				}
			}
		} else {
			// A null or empty list leaves the grid untouched and only shows the empty layout.
			showEmptyView();
		}
	}

	private void initView() {
		topbar = (TopBarView) findViewById(R.id.topbar_view);
		topbar.rightTopBar.setVisibility(View.INVISIBLE);
		emptyRL = (RelativeLayout) findViewById(R.id.empty_rl);
		pblListView = (StaggeredGridView) findViewById(R.id.pbl);
		introduceTV = (MyTextView) findViewById(R.id.introduce_tv);
		pullFrame = (PullToRefreshView) findViewById(R.id.pull_FrameLayout);
		pullFrame.setRefreshMovie(1);
		loadingView = findViewById(R.id.loading_frame);
		footerView = View.inflate(context, R.layout.layout_footer, null);
		footerProgress = footerView.findViewById(R.id.progress_bar);
		footerTextView = (MyTextView) footerView
				.findViewById(R.id.footer_loading_text_tv);
	}

	private void showOrDismissDeleImage() {
		String normalStr = context.getResources().getString(R.string.edit_str)
				.toString();
		String deleStr = context.getResources().getString(R.string.finish_str)
				.toString();
		// The button's text holds the edit state: matching the edit string enters delete mode, and
		// any other text leaves it.
		if (topbar.rightTopBar.getText().toString().equals(normalStr)) {
			topbar.rightTopBar.setText(deleStr);
			adapter.setDeleShow(true);
			for (int i = 0; i < works.size(); i++) {
				// Delete icons here are tagged with the Integer index itself, e.g. 3, not a
				// string; findViewWithTag compares tags with equals. Views not currently attached
				// return null and are skipped.
				ImageView dele = (ImageView) pblListView.findViewWithTag(i);
				if (dele != null) {
					dele.setVisibility(View.VISIBLE);
				}
			}
		} else {
			topbar.rightTopBar.setText(normalStr);
			adapter.setDeleShow(false);
			for (int i = 0; i < works.size(); i++) {
				ImageView dele = (ImageView) pblListView.findViewWithTag(i);
				if (dele != null) {
					dele.setVisibility(View.GONE);
				}
			}
		}
	}

	@Override
	protected void clearInfo() {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.activity_content_title_right:// 编辑按钮
			showOrDismissDeleImage();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_works);
		initView();
		initListener();
		getPageData(0);
	}

	/** 获取分页数据 */
	final void getPageData(int buttonType) {
		isLoading = true;
		View loading = null;
		// buttonType 0 hands the full-screen loading view to the response handler; any other value
		// passes null.
		if (buttonType == 0) {
			loading = loadingView;
		}
		String uid = MyApplication.getInstance().getUid();
		// With no user id no request is sent, and isLoading is cleared at once.
		if (TextUtils.isEmpty(uid)) {
			Toast.makeText(context, "无用户信息", Toast.LENGTH_SHORT).show();
			isLoading = false;
		} else {
			MessageFormat messageFormat = new MessageFormat(
					context.getString(R.string.url_my_works));
			// uid, nextPage and index fill arguments 0, 1 and 2 of the url_my_works pattern.
			String url = messageFormat.format(new Object[] { uid, nextPage,
					index });
			JsonRequest.get(context, url, new MyWorksResponseHandler(this,
					context, MyWorks.class, loading, buttonType));
		}
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// The refresh task runs 200 ms later through the handler created with this activity.
		handler.postDelayed(new MyWorksRefreshTask(this), 200);
	}

	/**
	 * 显示空页面
	 */
	public void showEmptyView() {
		// Only shows the empty layout and hides the edit button; initData is what hides the empty
		// layout again.
		if (works == null || works.size() <= 0) {
			emptyRL.setVisibility(View.VISIBLE);
			topbar.rightTopBar.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		isOut = true;
	}
}
