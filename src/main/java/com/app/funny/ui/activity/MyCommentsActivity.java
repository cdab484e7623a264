/*
 * Lists the user's own comments page by page from a server endpoint and lets the user toggle
 * delete icons on them. onCreate builds the views, wires the listeners and requests page 1. The
 * response handler, scroll listener and refresh task each receive this activity and work through
 * getPageData and initData and its package-visible fields. nextPage, index and isLoading hold the
 * shared paging state, and comments is the list the adapter is built from. onResume applies a
 * pending vote change recorded on MyApplication.
 */
package com.app.funny.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.app.funny.MyApplication;
import com.app.funny.R;
import com.app.funny.adapter.MyCommentsAdapter;
import com.app.funny.bean.CommentBean;
import com.app.funny.bean.MyComment;
import com.app.funny.common.JsonRequest;
import com.app.funny.ui.UIHelper;
import com.app.funny.widget.MyTextView;
import com.app.funny.widget.TopBarView;
import com.app.funny.widget.pull.PullToRefreshView;
import com.app.funny.widget.pull.PullToRefreshView.OnHeaderRefreshListener;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/***
 * 我发表的评论页
 */
public class MyCommentsActivity extends BaseFragmentActivityUMAll implements
		OnClickListener, OnHeaderRefreshListener {

	private ListView myCommentsLV;
	private View footerProgress;
	private MyTextView footerTextView;
	private RelativeLayout emptyRL;
	View footerView;
	private View loadingView;
	/**
	 * This list instance is handed to the adapter on the first fill, and onResume refills it in
	 * place instead of replacing the field.
	 */
	public List<CommentBean> comments = new ArrayList<CommentBean>();
	/**
	 * Page value put into the request URL. It starts at "1", and initData treats an empty value as
	 * meaning there are no further pages.
	 */
	String nextPage = "1";
	String nowLoadingPage = "";
	String index = "";
	private MyCommentsAdapter adapter;
	private Handler handler = new Handler();
	/**
	 * Set true as each request starts; in this file it is reset only when there is no user id.
	 */
	boolean isLoading = false;
	PullToRefreshView pullFrame;

	private void initListener() {
		pullFrame.setOnHeaderRefreshListener(this);
		topbar.rightTopBar.setOnClickListener(this);
		myCommentsLV.setOnScrollListener(new MyCommentsScrollListener(this));
	}

	/**
	 * When comments is empty this only shows the empty layout. Otherwise it hides the empty
	 * layout, shows the edit button and ends any pull refresh in progress before updating the
	 * list.
	 */
	final void initData() {
		if (comments != null && comments.size() > 0) {
			emptyRL.setVisibility(View.GONE);
			topbar.rightTopBar.setVisibility(View.VISIBLE);
			if (pullFrame != null) {
				pullFrame.onHeaderRefreshComplete();
			}
			if (adapter == null) {
				adapter = new MyCommentsAdapter(context, comments);
				// The footer is added before setAdapter because older ListView versions reject
				// addFooterView once an adapter is set.
				myCommentsLV.addFooterView(footerView);
				myCommentsLV.setAdapter(adapter);
				// The footer follows nextPage: empty shows the all-loaded text with the spinner
				// hidden, and any other value shows the loading text with the spinner.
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
			// Clears the in-flight page marker once the data has been applied.
			nowLoadingPage = "";
		} else {
			showEmptyView();
		}
	}

	private void initView() {
		topbar = (TopBarView) findViewById(R.id.topbar_view);
		topbar.rightTopBar.setVisibility(View.INVISIBLE);
		emptyRL = (RelativeLayout) findViewById(R.id.empty_rl);
		pullFrame = (PullToRefreshView) findViewById(R.id.pull_FrameLayout);
		pullFrame.setRefreshMovie(1);
		loadingView = findViewById(R.id.loading_frame);
		myCommentsLV = (ListView) findViewById(R.id.my_comments_lv);
		footerView = View.inflate(context, R.layout.layout_footer, null);
		footerProgress = footerView.findViewById(R.id.progress_bar);
		footerTextView = (MyTextView) footerView
				.findViewById(R.id.footer_loading_text_tv);
	}

	@Override
	protected void clearInfo() {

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

	/**
	 * The button's own label holds the edit state: if it matches the edit string, delete mode
	 * turns on, and any other text turns it off.
	 */
	private void showOrDismissDeleImage() {
		String normalStr = context.getResources().getString(R.string.edit_str)
				.toString();
		String deleStr = context.getResources().getString(R.string.finish_str)
				.toString();
		if (topbar.rightTopBar.getText().toString().equals(normalStr)) {
			topbar.rightTopBar.setText(deleStr);
			adapter.setDeleShow(true);
			for (int i = 0; i < comments.size(); i++) {
				// Rows are tagged "dele" plus their index, e.g. "dele3". Rows not currently in the
				// list's view tree return null and are skipped; the flag just passed to the
				// adapter covers them.
				ImageView dele = (ImageView) myCommentsLV.findViewWithTag("dele"
						+ i);
				if (dele != null) {
					dele.setVisibility(View.VISIBLE);
				}
			}
		} else {
			topbar.rightTopBar.setText(normalStr);
			adapter.setDeleShow(false);
			for (int i = 0; i < comments.size(); i++) {
				ImageView dele = (ImageView) myCommentsLV.findViewWithTag("dele"
						+ i);
				if (dele != null) {
					dele.setVisibility(View.GONE);
				}
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_comments);
		initView();
		initListener();
		getPageData(0);
	}

	/**
	 * buttonType 0, as used by onCreate, passes the full-screen loading view to the response
	 * handler; any other value passes null.
	 */
	final void getPageData(int buttonType) {
		isLoading = true;
		View loading = null;
		if (buttonType == 0) {
			loading = loadingView;
		}
		String uid = MyApplication.getInstance().getUid();
		if (TextUtils.isEmpty(uid)) {
			Toast.makeText(context, "无用户信息", Toast.LENGTH_SHORT).show();
			isLoading = false;
		} else {
			MessageFormat messageFormat = new MessageFormat(
					context.getString(R.string.url_my_comments));
			// The url_my_comments pattern receives uid, nextPage and index as arguments 0, 1 and
			// 2.
			String url = messageFormat.format(new Object[] { uid, nextPage,
					index });
			JsonRequest.get(context, url, new MyCommentsResponseHandler(this,
					context, MyComment.class, loading, buttonType));
		}
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// Runs the refresh task 200 ms later through the handler created with this activity, so it
		// runs on the main thread.
		handler.postDelayed(new MyCommentsRefreshTask(this), 200);
	}

	@Override
	public void onResume() {
		super.onResume();
		// checkPosition and yesOrNo use -1 to mean nothing is pending. Both are reset before the
		// update so it is applied only once.
		int position = MyApplication.getInstance().checkPosition;
		int yesOrNo = MyApplication.getInstance().yesOrNo;
		if (position != -1 && yesOrNo != -1) {
			MyApplication.getInstance().checkPosition = -1;
			MyApplication.getInstance().yesOrNo = -1;
			List<CommentBean> coms = new ArrayList<CommentBean>();
			coms.addAll(comments);
			// A yesOrNo of 1 rewrites the yes count through UIHelper.getNumFormat, and any other
			// value rewrites the no count. For example, checkPosition 2 with yesOrNo 1 updates
			// item 2's yes number.
			if (yesOrNo == 1) {
				coms.get(position).setYeNum(
						UIHelper.getNumFormat(coms.get(position).getYeNum()));
			} else {
				coms.get(position).setNoNum(
						UIHelper.getNumFormat(coms.get(position).getNoNum()));
			}
			// The edited copy is written back into the same list, so notifyDataSetChanged works on
			// the updated items.
			comments.clear();
			comments.addAll(coms);
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Only ever shows the empty layout and hides the edit button; hiding the empty layout again is
	 * left to initData.
	 */
	public void showEmptyView() {
		if (comments == null || comments.size() <= 0) {
			emptyRL.setVisibility(View.VISIBLE);
			topbar.rightTopBar.setVisibility(View.INVISIBLE);
		}
	}
}
