/*
 * Vertical layout whose first child is a refresh header, hidden above the top by a negative
 * margin, and whose second child is the scrolling content. onInterceptTouchEvent takes over a
 * downward drag once the content is at its top. onTouchEvent moves the header by changing its top
 * margin. On release, a fully shown header starts a refresh and calls the listener; otherwise the
 * header collapses. refreshing stays true until onHeaderRefreshComplete, which blocks new pulls.
 */
package com.app.funny.widget.pull;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.funny.MyApplication;
import com.app.funny.R;
import com.app.funny.widget.GifView;

/**
 * 下拉刷新：头部加上它包住的列表（或瀑布流），在顶部下拉超过头部高度松手即刷新
 */
public class PullToRefreshView extends LinearLayout {

	public interface OnHeaderRefreshListener {
		void onHeaderRefresh(PullToRefreshView view);
	}

	private View headerView;
	private GifView headerGif;
	private TextView headerText;
	private int headerHeight;
	private float lastY, downY;
	private boolean pulling;
	private boolean refreshing;
	private int refreshMovie;
	private final int touchSlop;
	private OnHeaderRefreshListener onHeaderRefreshListener;

	public PullToRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		headerView = inflate(context, R.layout.refresh_header, null);
		headerGif = (GifView) headerView.findViewById(R.id.pull_to_refresh_image);
		headerText = (TextView) headerView.findViewById(R.id.pull_to_refresh_text);
		// Measured unspecified to learn the header's natural height; that height sizes the header
		// and, negated, hides it just above the top edge.
		headerView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		headerHeight = headerView.getMeasuredHeight();
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight);
		params.topMargin = -headerHeight;
		// Index 0 keeps the header first, so the content inflated from XML becomes child 1 for
		// getContentView.
		addView(headerView, 0, params);
	}

	public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
		this.onHeaderRefreshListener = listener;
	}

	/**
	 * 选择头部播放的刷新动画：1 用 refresh_status，其它用 refreshing
	 */
	public void setRefreshMovie(int type) {
		this.refreshMovie = type;
	}

	public int getHeaderHeight() {
		return headerHeight;
	}

	private View getContentView() {
		return getChildCount() > 1 ? getChildAt(1) : null;
	}

	private boolean isContentAtTop() {
		View content = getContentView();
		if (content instanceof AdapterView) {
			AdapterView<?> list = (AdapterView<?>) content;
			if (list.getChildCount() == 0) {
				return true;
			}
			// An adapter view counts as at its top only when item 0 is shown and its top edge is
			// not above the list's top padding; an empty list always counts.
			return list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= list.getPaddingTop();
		}
		return content == null || content.getScrollY() <= 0;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent e) {
		switch (e.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downY = lastY = e.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			// Past the touch slop the gesture is taken from the content and the following moves go
			// to onTouchEvent; lastY is reset so the header moves from here rather than from the
			// down point.
			if (!refreshing && e.getY() - downY > touchSlop && isContentAtTop()) {
				lastY = e.getY();
				pulling = true;
				return true;
			}
			break;
		default:
			break;
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		switch (e.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downY = lastY = e.getY();
			// Consuming DOWN keeps the rest of the gesture coming here when no child took it.
			return true;
		case MotionEvent.ACTION_MOVE:
			if (!pulling && !refreshing && e.getY() - downY > touchSlop && isContentAtTop()) {
				pulling = true;
			}
			if (pulling) {
				// 拉动距离减半，手感更沉
				setHeaderTopMargin(getHeaderTopMargin() + (int) ((e.getY() - lastY) / 2));
				// The header counts as fully pulled once its margin reaches 0; e.g. with a
				// 100-pixel header, a 200-pixel drag moves the margin from -100 to 0.
				headerText.setText(getHeaderTopMargin() >= 0 ? "松开刷新" : getResources().getString(R.string.pull_to_refresh_pull_label));
			}
			lastY = e.getY();
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (pulling) {
				pulling = false;
				// Releasing with the header fully shown refreshes; anything shorter collapses it
				// again.
				if (getHeaderTopMargin() >= 0) {
					headerRefreshing();
				} else {
					onHeaderRefreshComplete();
				}
			}
			return true;
		default:
			return super.onTouchEvent(e);
		}
	}

	private void headerRefreshing() {
		refreshing = true;
		setHeaderTopMargin(0);
		headerText.setText(R.string.pull_to_refresh_refreshing_label);
		headerGif.setMovie(refreshMovie == 1 ? MyApplication.getInstance().getRefreshMovie2()
				: MyApplication.getInstance().getRefreshMovie());
		if (onHeaderRefreshListener != null) {
			onHeaderRefreshListener.onHeaderRefresh(this);
		}
	}

	/**
	 * 刷新结束，收起头部；没有刷新时调用也无妨
	 */
	public void onHeaderRefreshComplete() {
		refreshing = false;
		setHeaderTopMargin(-headerHeight);
		headerText.setText(R.string.pull_to_refresh_pull_label);
		headerGif.setMovie(null);
	}

	private int getHeaderTopMargin() {
		return ((LayoutParams) headerView.getLayoutParams()).topMargin;
	}

	private void setHeaderTopMargin(int topMargin) {
		LayoutParams params = (LayoutParams) headerView.getLayoutParams();
		// Kept between -headerHeight and headerHeight; with a 100-pixel header, 150 becomes 100
		// and -300 becomes -100.
		params.topMargin = Math.max(-headerHeight, Math.min(topMargin, headerHeight));
		headerView.setLayoutParams(params);
	}
}
