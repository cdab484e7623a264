package com.app.funny.ui.fragment;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Fragment基类：保存context，视图销毁时释放引用
 */
public abstract class BaseFragment extends Fragment {
	protected Activity context;
	protected View loadingView;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		context = activity;
	}

	/**
	 * 释放持有的引用
	 */
	protected abstract void clearInfo();

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		clearInfo();
	}
}
