/*
 * Drives one overlay view through loading, failure and empty states by toggling its gif and
 * failure-icon children. Every method checks view for null, and dismissLoadingPage hides the view
 * and clears that reference. After a dismissal any later call does nothing, so the helper cannot
 * be reused.
 */
package com.app.funny.ui;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.app.funny.MyApplication;
import com.app.funny.R;
import com.app.funny.widget.GifView;

/**
 * 加载页面
 * 
 */
public class LoadingHelper {
	private View view;
	OnFailureClick onFailureClick;

	public interface OnFailureClick {
		public void onClick();
	}

	public LoadingHelper(View view, OnFailureClick onFailureClick) {
		this.view = view;
		this.onFailureClick = onFailureClick;
	}

	/**
	 * init loading page
	 */
	public void showLoadingPage() {
		if (view != null) {
			view.setVisibility(View.VISIBLE);
			GifView gifView = (GifView) view.findViewById(R.id.gif_loading);
			// The movie is set only on API levels above GINGERBREAD_MR1; on older devices the gif
			// view keeps whatever the layout gives it.
			if (gifView != null && Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
				gifView.setMovie(MyApplication.getInstance().getMovie());
				gifView.setVisibility(View.VISIBLE);
			}
			View failureIcon = view.findViewById(R.id.failure_icon);
			if (failureIcon != null)
				failureIcon.setVisibility(View.GONE);
		}
	}

	public void showLoadingError() {
		if (view != null) {
			view.setVisibility(View.VISIBLE);
			ImageView failureIcon = (ImageView) view
					.findViewById(R.id.failure_icon);
			if (failureIcon != null) {
				failureIcon.setVisibility(View.VISIBLE);
				// The listener receives this helper, through which it can read the package-visible
				// onFailureClick.
				failureIcon.setOnClickListener(new LoadingFailureClickListener(
						this));
			}
			GifView gifView = (GifView) view.findViewById(R.id.gif_loading);
			if (gifView != null)
				gifView.setVisibility(View.GONE);
		}
	}

	public void loadingSuccess() {
		dismissLoadingPage();
	}

	/**
	 * 没有数据：保留页面，隐藏加载动画和重试图标
	 */
	public void showEmptyPage() {
		if (view != null) {
			view.setVisibility(View.VISIBLE);
			GifView gifView = (GifView) view.findViewById(R.id.gif_loading);
			if (gifView != null)
				gifView.setVisibility(View.GONE);
			View failureIcon = view.findViewById(R.id.failure_icon);
			if (failureIcon != null)
				failureIcon.setVisibility(View.GONE);
		}
	}

	public void dismissLoadingPage() {
		if (view != null) {
			view.setVisibility(View.GONE);
			view = null;
		}
	}
}
