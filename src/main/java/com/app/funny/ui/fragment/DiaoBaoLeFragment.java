/*
 * Fragment showing a staggered grid of works with pull-to-refresh. onCreateView must run initView
 * before initListener and the first getPageData, since both use the views it looks up. Fetches go
 * through DiaoBaoLeResponseHandler, a pull posts a DiaoBaoLeRefreshTask, and onResume reloads
 * workList from MyApplication or refetches after a user change. workList is the adapter's own
 * list, so editing it and notifying updates the grid.
 */
package com.app.funny.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.funny.MyApplication;
import com.app.funny.R;
import com.app.funny.adapter.DiaoBaoLePBLAdapter;
import com.app.funny.bean.HomeBean;
import com.app.funny.bean.HomeWork;
import com.app.funny.common.JsonRequest;
import com.app.funny.ui.DialogHelp.DialogCallBack;
import com.app.funny.ui.UIHelper;
import com.app.funny.ui.activity.HomeActivity;
import com.app.funny.widget.pull.PullToRefreshView;
import com.app.funny.widget.pull.PullToRefreshView.OnHeaderRefreshListener;
import com.dengzi.dialoglib.DialogBuilder;
import com.dengzi.dialoglib.effects.in.MyRotateBottomIn;
import com.dengzi.dialoglib.effects.out.MyRotateBottomOut;
import com.etsy.android.grid.StaggeredGridView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class DiaoBaoLeFragment extends BaseFragmentUM implements
		OnHeaderRefreshListener, OnClickListener {
	PullToRefreshView pullFrame;

	private View jianYinView;

	private View view;

	private StaggeredGridView mAdapterView = null;

	private DiaoBaoLePBLAdapter adapter;

	/**
	 * Shared with the adapter by reference; onResume clears and refills it in place so the adapter
	 * keeps seeing the same list.
	 */
	List<HomeWork> workList = new ArrayList<HomeWork>();

	DialogBuilder dialogBuilder;

	/**
	 * Handler() binds to the looper of the thread that constructs the fragment; the delayed
	 * refresh task runs there.
	 */
	Handler handler = new Handler();

	final void getPageData(boolean isShowDialog) {
		// isShowDialog true passes null instead of the fragment's loadingView to the response
		// handler.
		View currentLoadingView = isShowDialog ? null : loadingView;
		String uid = MyApplication.getInstance().getUid();
		MessageFormat format = new MessageFormat(
				context.getString(R.string.category_works_url));
		String url = format.format(new String[] { "1", "", uid });
		JsonRequest.get(context, url, new DiaoBaoLeResponseHandler(this,
				context, HomeBean.class, currentLoadingView));
	}

	@Override
	protected void clearInfo() {
	}

	/**
	 * Builds the grid's headers, footers and adapter only on the first call; later calls just
	 * notify, so decorations are never added twice.
	 */
	final void initData() {
		if (adapter == null) {
			View header = View.inflate(context, R.layout.category_speak, null);
			View headerForward = View.inflate(context, R.layout.xicijulebu,
					null);
			View footerView = View.inflate(context, R.layout.roll, null);
			footerView.findViewById(R.id.go_load_more)
					.setLayoutParams(UIHelper.getDblClickLayoutParams());
			footerView.findViewById(R.id.go_load_more)
					.setOnClickListener(this);
			View refreshFooter = View.inflate(context, R.layout.load_more,
					null);
			mAdapterView.addHeaderView(headerForward);

			mAdapterView.addFooterView(footerView);
			mAdapterView.addFooterView(refreshFooter);
			mAdapterView.addHeaderView(header);
			adapter = new DiaoBaoLePBLAdapter(getActivity(), workList);
			mAdapterView.setAdapter(adapter);
		} else
			adapter.notifyDataSetChanged();
	}

	private void initListener() {
		pullFrame.setOnHeaderRefreshListener(this);
		mAdapterView.setOnScrollListener(new DiaoBaoLeScrollListener(this));
	}

	private void initView() {
		loadingView = view.findViewById(R.id.loading_layout);
		mAdapterView = (StaggeredGridView) view.findViewById(R.id.grid_view);
		pullFrame = (PullToRefreshView) view.findViewById(R.id.main_pull_frame);
		jianYinView = view.findViewById(R.id.jian_yin);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onClick(View v) {
		// go_load_more is the footer button wired in initData; the cast requires the fragment's
		// context to be a HomeActivity.
		switch (v.getId()) {
		case R.id.go_load_more:
			((HomeActivity) context).toHenHenXiaoFragment();
			break;

		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = View.inflate(getActivity(), R.layout.fragment_dbl, null);
		// 布局初始化
		initView();
		// 事件监听
		initListener();
		// 获取页面数据
		getPageData(false);
		return view;
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// Runs DiaoBaoLeRefreshTask 200 ms after the pull, on handler.
		handler.postDelayed(new DiaoBaoLeRefreshTask(this), 200);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The flag is cleared before use, so one change in MyApplication is applied on a single
		// resume only.
		if (MyApplication.getInstance().isDblHomeWorksChanged) {
			MyApplication.getInstance().isDblHomeWorksChanged = false;
			List<HomeWork> dblHomeWorks = MyApplication.getInstance()
					.getDblHomeWorks();
			workList.clear();
			workList.addAll(dblHomeWorks);
			// With no adapter yet nothing is notified; an adapter later made by initData wraps
			// this same list.
			if (workList != null && workList.size() > 0 && adapter != null) {
				adapter.notifyDataSetChanged();
			}
		}
		// 若用户信息改变
		boolean hasUserNameChanged = MyApplication.getInstance().isUserChanged;
		if (hasUserNameChanged) {
			MyApplication.getInstance().isDblChanged = true;
			MyApplication.getInstance().changeUserInfo();
			getPageData(false);
		}
	}

	/**
	 * imgId is used only when the dialog is first built; later calls reuse that builder and ignore
	 * it.
	 */
	public void showDblBottom(int imgId, DialogCallBack callback) {
		// A fresh custom view is inflated on every call, including calls that then return early
		// because the dialog is showing.
		View customView = View.inflate(context, R.layout.dbl_bottom, null);
		ImageView jiaoYu = (ImageView) customView.findViewById(R.id.jiao_yu);
		// The dialog is built once and then reused; later calls put in the new view and reshow it,
		// and return early if it is already visible.
		if (dialogBuilder == null) {
			dialogBuilder = DialogBuilder.getInstance(context, imgId, 1);
			dialogBuilder
					.withTitle(null)
					.isCancelableOnTouchOutside(true)
					.isCancelable(true)
					.withDuration(500)
					.withInEffect(new MyRotateBottomIn())
					.withOutEffect(new MyRotateBottomOut())
					.setCustomView(customView, context)
					.show();

		} else {
			if (dialogBuilder.isShowing())
				return;
			dialogBuilder
					.setCustomView(customView, context)
					.show();
		}
		// The listener goes on the new view's jiao_yu image after showing, is skipped by the early
		// return, and hands callback to DialogClickListener.
		jiaoYu.setOnClickListener(new DialogClickListener(this, callback));
	}
}
