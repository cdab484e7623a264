/*
 * Shows a paged staggered grid of home works, requested with a fixed first parameter "2", with
 * pull-to-refresh and a date label. onCreateView finds the views, attaches the refresh and scroll
 * listeners and requests the first page with the loading view. Responses go to HomePageHandler,
 * and addPageStype is the method that appends a parsed page and redraws. The works list is shared
 * with MyApplication. onResume reloads it when another screen has flagged it changed and refetches
 * from page 1 after a user change.
 */
package com.app.funny.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.funny.MyApplication;
import com.app.funny.R;
import com.app.funny.adapter.HenHenXiaoPBLAdapter;
import com.app.funny.bean.HomeBean;
import com.app.funny.bean.HomeWork;
import com.app.funny.common.DateFormatUtils;
import com.app.funny.common.JsonRequest;
import com.app.funny.widget.MyTextView;
import com.app.funny.widget.pull.PullToRefreshView;
import com.app.funny.widget.pull.PullToRefreshView.OnHeaderRefreshListener;
import com.etsy.android.grid.StaggeredGridView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class HenHenXiaoFragment extends BaseFragmentUM implements
		OnClickListener, OnHeaderRefreshListener {

	private View view;
	PullToRefreshView pullFrame;
	private StaggeredGridView mAdapterView = null;
	private HenHenXiaoPBLAdapter adapter;

	private View footerProgress;
	private MyTextView footerTextView;
	private View footerView;
	private View jianYinView;
	private TextView timeTV;
	private String lastTime;
	List<HomeWork> works = new ArrayList<HomeWork>();
	/**
	 * Next page to request, starting at "1"; an empty value means no more pages and switches the
	 * footer to its end hint.
	 */
	String nextPage = "1";
	/**
	 * Reset to empty by initData after each page is shown.
	 */
	String nowLoadingPage = "";
	private Handler handler = new Handler();
	boolean isLoading = false; // 加载状态
	
	/**
	 * Tags each work with its page and appends it, keeping earlier pages. For example, a bean of
	 * 20 works with nowPage "3" adds 20 items all tagged "3". nextPage then takes the bean's value
	 * and the grid is redrawn.
	 */
	final void addPageStype(HomeBean bean, String nowPage) {
		List<HomeWork> tempWorks = bean.getWorks();
		for (HomeWork homeWork : tempWorks) {
			homeWork.nowPage = nowPage;
		}
		works.addAll(tempWorks);
		// Publishes the same list object to the application.
		MyApplication.getInstance().setHhxHomeWorks(works);
		nextPage = bean.getNextPage();
		initData();

		if (pullFrame != null) {
			pullFrame.onHeaderRefreshComplete();
		}

	}

	/**
	 * Type 0 passes loadingView to the handler for the first load; other types, such as 1 from
	 * onResume, pass null. The URL uses {0} = "2", {1} = nextPage, {2} = uid.
	 */
	final void getPageData(final int type) {
		View view = null;
		if (type == 0) {
			view = loadingView;

		}
		String userId = MyApplication.getInstance().getUid();
		MessageFormat messageFormat = new MessageFormat(
				context.getString(R.string.home_page_data));
		String url = messageFormat.format(new Object[] { "2", nextPage, userId });

		JsonRequest.get(context, url,new HomePageHandler(this, context, HomeBean.class, view, type));

	}

	/**
	 * The first call adds the header, the paging footer and the recommendation footer before
	 * setAdapter, and the adapter wraps works itself. Later calls only notify it. Either way, the
	 * footer shows a spinner while nextPage is non-empty.
	 */
	private void initData() {

		if (adapter == null) {
			View v = View.inflate(context, R.layout.gridview_head, null);
			View recView = View.inflate(context, R.layout.gridview_bottom_rec, null);
			mAdapterView.addHeaderView(v);
			mAdapterView.addFooterView(footerView);

			mAdapterView.addFooterView(recView);
			adapter = new HenHenXiaoPBLAdapter(getActivity(), works);
			mAdapterView.setAdapter(adapter);

			if (TextUtils.isEmpty(nextPage)) {
				footerProgress.setVisibility(View.GONE);
				footerTextView.setText(getResources().getString(
						R.string.listview_footer_hint_normal));
			} else {
				footerProgress.setVisibility(View.VISIBLE);
				footerTextView.setText(getResources().getString(
						R.string.listview_footer_hint_loading));
			}
		} else {
			adapter.notifyDataSetChanged();

			if (TextUtils.isEmpty(nextPage)) {
				footerProgress.setVisibility(View.GONE);
				footerTextView.setText(getResources().getString(
						R.string.listview_footer_hint_normal));
			} else {
				footerProgress.setVisibility(View.VISIBLE);
				footerTextView.setText(getResources().getString(
						R.string.listview_footer_hint_loading));
			}
		}

		nowLoadingPage = "";

	}
	

	private void initListener() {
		pullFrame.setOnHeaderRefreshListener(this);
		mAdapterView.setOnScrollListener(new HomeScrollListener(this));
	}

	private void initView() {
		mAdapterView = (StaggeredGridView) view.findViewById(R.id.gridView);
		loadingView = view.findViewById(R.id.loadView);
		footerView = View.inflate(context, R.layout.listview_footer_view, null);
		footerProgress = footerView.findViewById(R.id.footerProgess);
		footerTextView = (MyTextView) footerView.findViewById(R.id.txtNextPage);
		timeTV = (TextView) view.findViewById(R.id.timeTV);
		pullFrame = (PullToRefreshView) view.findViewById(R.id.pullFrame);
		jianYinView = view.findViewById(R.id.view1);
		
		
	}

	/**
	 * position must be a valid index into works. The label is reformatted to MM/dd only when the
	 * push date differs from the last one shown, which avoids resetting the text on every scroll
	 * callback.
	 */
	final void updataTimeUI(int position) {
		if (works != null && works.size() > 0) {
			timeTV.setVisibility(View.VISIBLE);

			String timeTemp = works.get(position).getPushDate();
			if (!timeTemp.equals(lastTime)) {
				lastTime = timeTemp;
				String timeTemp2 = DateFormatUtils
						.stringToString(lastTime, "MM/dd");
				timeTV.setText(timeTemp2);
			}

		} else {
			timeTV.setVisibility(View.GONE);
		}
	}

	@Override
	protected void clearInfo() {
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onClick(View v) {
		v.getId();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		view = View.inflate(getActivity(), R.layout.fragment_hhx, null);
		initView();
		initListener();
		getPageData(0);

		return view;
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// Delays the refresh work by 200 ms, run by HomeRefreshTask with this fragment.
		handler.postDelayed(new HomeRefreshTask(this), 200);
	}

	@Override
	public void onResume() {
		super.onResume();

		// The flag is cleared first, and the list is refilled in place so the adapter, which holds
		// this same list, sees the change.
		if (MyApplication.getInstance().isHhxHomeWorksChanged) {
			MyApplication.getInstance().isHhxHomeWorksChanged = false;
			List<HomeWork> t = MyApplication.getInstance().getHhxHomeWorks();
			works.clear();
			works.addAll(t);
			if (works != null && works.size() > 0) {
				if (adapter != null) {
					adapter.notifyDataSetChanged();
				}
			}
		}

		// A user change sets isHhxChanged, updates user info and restarts paging at "1" with a
		// type 1 request, which passes no loading view.
		if (MyApplication.getInstance().isUserChanged) {
			MyApplication.getInstance().isHhxChanged = true;
			MyApplication.getInstance().changeUserInfo();
			nextPage = "1";
			getPageData(1);
		}

	}
}
