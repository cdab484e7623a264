/*
 * Lists the user's collected works in a staggered grid with pull-to-refresh, a load-more footer,
 * and a toggle that shows or hides per-item delete icons. getPageData requests a page for uid,
 * nextPage and index, and passes loadType to the response handler. initData then builds or
 * refreshes the adapter over the shared works list and sets the footer from whether nextPage is
 * empty. onResume rebuilds works from the application's collection when it is flagged as changed,
 * dropping cancelled works.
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
import com.app.funny.adapter.MyCollectionPBLAdapter;
import com.app.funny.bean.DetailBean;
import com.app.funny.bean.DetailWork;
import com.app.funny.common.JsonRequest;
import com.app.funny.widget.MyTextView;
import com.app.funny.widget.TopBarView;
import com.app.funny.widget.pull.PullToRefreshView;
import com.app.funny.widget.pull.PullToRefreshView.OnHeaderRefreshListener;
import com.etsy.android.grid.StaggeredGridView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends BaseFragmentActivityUMAll implements OnClickListener, OnHeaderRefreshListener {

	PullToRefreshView pullFrame;
	private RelativeLayout emptyRL;
	private StaggeredGridView pblListView;
	private View loadingView; // 加载中进度条
	/** 下一页的pageNo */
	String nextPage = "1";
	/**
	 * Reset to "" each time initData shows works, and nulled by clearInfo.
	 */
	String nowLoadingPage = "";
	private MyCollectionPBLAdapter adapter;
	/** 作品集 */
	public List<DetailWork> works = new ArrayList<DetailWork>();
	/**
	 * Filled in as the third argument, {2}, of MY_COLLECTION_URL.
	 */
	String index = "";
	private Handler handler = new Handler();
	View footerView;
	private View footerProgress;
	private MyTextView footerTextView;
	/**
	 * Set true when a request starts; getPageData itself clears it only on the no-uid path.
	 */
	boolean isLoading = false;

	/**
	 * loadType 0 is the only value that passes the full-screen loading view; any other value
	 * passes null, so that request runs without it.
	 */
	final void getPageData(final int loadType) {
		isLoading = true;
		View progressBar = null; // 加载中进度条
		if (loadType == 0) {
			progressBar = loadingView;
		}
		// 获取用户信息
		String uid = MyApplication.getInstance().getUid();
		if (TextUtils.isEmpty(uid)) {
			Toast.makeText(context, "无用户信息", Toast.LENGTH_SHORT).show();
			isLoading = false;
		} else {
			// The pattern is filled as {0} = uid, {1} = nextPage, {2} = index.
			MessageFormat formatter = new MessageFormat(context.getString(R.string.MY_COLLECTION_URL));
			String s = formatter.format(new Object[] { uid, nextPage, index });
			JsonRequest.get(context, s, new MyCollectionResponseHandler(MyCollectionActivity.this, context, DetailBean.class,
					progressBar, loadType));

		}
	}

	/**
	 * With works present, this hides the empty view, shows the edit button and ends any
	 * pull-refresh animation; otherwise it falls to showEmptyView.
	 */
	final void initData() {
		if (works != null && works.size() > 0) {
			emptyRL.setVisibility(View.GONE);
			topbar.rightTopBar.setVisibility(View.VISIBLE);
			if (pullFrame != null) {
				pullFrame.onHeaderRefreshComplete();
			}
			if (adapter == null) {
				// Runs only on the first call, before setAdapter, so the footer is added once.
				pblListView.addFooterView(footerView);
				adapter = new MyCollectionPBLAdapter(context, works);
				pblListView.setAdapter(adapter);

				// An empty nextPage shows the end label without the spinner; otherwise the spinner
				// and the refreshing label show.
				if (TextUtils.isEmpty(nextPage)) {
					footerProgress.setVisibility(View.GONE);
					footerTextView.setText(getResources().getString(R.string.pull_to_refresh_pull_label_end));
				} else {
					footerProgress.setVisibility(View.VISIBLE);
					footerTextView.setText(getResources().getString(R.string.pull_to_refresh_refreshing_label));
				}
			} else {
				adapter.notifyDataSetChanged();
				if (TextUtils.isEmpty(nextPage)) {
					footerProgress.setVisibility(View.GONE);
					footerTextView.setText(getResources().getString(R.string.pull_to_refresh_pull_label_end));
				} else {
					footerProgress.setVisibility(View.VISIBLE);
					footerTextView.setText(getResources().getString(R.string.pull_to_refresh_refreshing_label));
				}
			}
			nowLoadingPage = "";

		} else {
			showEmptyView();
		}
	}

	private void initListener() {
		topbar.rightTopBar.setOnClickListener(this);
		pullFrame.setOnHeaderRefreshListener(this);
		pblListView.setOnScrollListener(new MyCollectionScrollListener(MyCollectionActivity.this));
	}

	private void initView() {
		emptyRL = (RelativeLayout) findViewById(R.id.judge_activity2_emptyRL);
		topbar = (TopBarView) findViewById(R.id.collection_activity_top_bar_rl);
		topbar.rightTopBar.setVisibility(View.INVISIBLE);
		pblListView = (StaggeredGridView) findViewById(R.id.my_collection_list);
		pullFrame = (PullToRefreshView) findViewById(R.id.my_collection_pull_frame);
		pullFrame.setRefreshMovie(1);
		footerView = View.inflate(context, R.layout.pull_to_refresh_footer_trig_view, null);
		footerProgress = footerView.findViewById(R.id.pull_to_load_progress);
		footerTextView = (MyTextView) footerView.findViewById(R.id.pull_to_load_text);
		loadingView = findViewById(R.id.loading_view);
	}

	/** 删除按钮是否显示 */
	private void showOrDismissDeleImage() {
		String showStr = context.getResources().getString(R.string.collection_remove).toString();
		String hideStr = context.getResources().getString(R.string.collection_complete).toString();
		if (topbar.rightTopBar.getText().toString().equals(showStr)) { // 可以进行删除操作
			topbar.rightTopBar.setText(hideStr);
			adapter.setDeleShow(true);
			int totalHeadCount = works.size();
			for (int i = 0; i < totalHeadCount; i++) {
				ImageView imageView = (ImageView) pblListView.findViewWithTag(i);
				if (imageView != null) {
					imageView.setVisibility(View.VISIBLE);
				}
			}
		} else { // 不可以进行删除操作
			topbar.rightTopBar.setText(showStr);
			adapter.setDeleShow(false);
			int totalHeadCount = works.size();
			for (int i = 0; i < totalHeadCount; i++) {
				ImageView imageView = (ImageView) pblListView.findViewWithTag(i);
				if (imageView != null) {
					imageView.setVisibility(View.GONE);
				}
			}
		}
	}

	/** 释放持有的引用 */
	@Override
	protected void clearInfo() {
		pblListView = null;
		emptyRL = null;
		pullFrame = null;
		adapter = null;
		nextPage = null;
		nowLoadingPage = null;
		works = null;
		index = null;
		loadingView = null;
		footerView = null;
		footerProgress = null;
		footerTextView = null;
		handler = null;
		isLoading = false;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.activity_content_title_right:
			showOrDismissDeleImage();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_collection_activity);
		initView();
		initListener();
		getPageData(0);
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// The Handler was created on the main thread with the activity, so the refresh task runs
		// there 200 ms later.
		handler.postDelayed(new MyCollectionRefreshTask(MyCollectionActivity.this), 200);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The flag is cleared before the rebuild so each change is copied once. works is cleared
		// and refilled in place, keeping the same list object, and cancelled works are left out.
		if (MyApplication.getInstance().isCollectionHomeWorksChanged) {
			MyApplication.getInstance().isCollectionHomeWorksChanged = false;
			List<DetailWork> collectionWorks = MyApplication.getInstance().getWorks();
			works.clear();
			for (DetailWork work : collectionWorks) {
				if (!work.isCancel()) {
					works.add(work);
				}
			}
			initData();
		}
	}
	
	/**
	 * Acts only when works is null or empty, so with works present it changes nothing; it never
	 * hides the grid itself.
	 */
	public void showEmptyView() {
		if (works == null || works.size() <= 0) { // 空页面
			emptyRL.setVisibility(View.VISIBLE);
			topbar.rightTopBar.setVisibility(View.INVISIBLE);
		}
	}
}
