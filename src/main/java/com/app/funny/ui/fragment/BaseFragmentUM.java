package com.app.funny.ui.fragment;

import com.umeng.analytics.MobclickAgent;

/**
 * 统计Fragment页面
 */
public abstract class BaseFragmentUM extends BaseFragment {

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(getClass().getSimpleName());
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(getClass().getSimpleName());
	}
}
