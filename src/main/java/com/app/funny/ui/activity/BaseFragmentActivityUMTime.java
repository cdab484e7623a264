package com.app.funny.ui.activity;

import com.umeng.analytics.MobclickAgent;

/**
 * 只统计时长，页面由其中的Fragment统计
 */
public abstract class BaseFragmentActivityUMTime extends BaseFragmentActivity {

	@Override
	protected abstract void clearInfo();

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
