package com.app.funny.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.app.funny.common.AppManager;
import com.app.funny.widget.TopBarView;

/**
 * Activity基类：保存context，加入AppManager的栈，销毁时释放引用
 */
public class BaseFragmentActivity extends FragmentActivity {
	protected Activity context;
	protected TopBarView topbar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		context = this;
		super.onCreate(savedInstanceState);
		AppManager.getAppManager().addActivity(this);
	}

	/**
	 * 释放持有的引用
	 */
	protected void clearInfo() {
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		clearInfo();
		AppManager.getAppManager().removeActivity(this);
	}
}
