package com.app.funny.ui.activity;

import com.umeng.analytics.MobclickAgent;

/**
 * 统计页面和时长
 */
public abstract class BaseFragmentActivityUMAll extends BaseFragmentActivity {

	@Override
	protected abstract void clearInfo();

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(getClass().getSimpleName());
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(getClass().getSimpleName());
		MobclickAgent.onPause(this);
	}
}
