package com.app.funny.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.app.funny.R;
import com.app.funny.common.AppManager;

/**
 * 双击返回键退出程序
 */
public class DoubleClickExitHelper {
	private final Activity activity;
	boolean isOnKeyBacking;
	Toast mBackToast;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final Runnable onBackTimeRunnable = new DoubleClickExitResetTask(this);

	public DoubleClickExitHelper(Activity activity) {
		this.activity = activity;
	}

	/**
	 * 第一次按返回键只提示，2秒内再按一次退出程序
	 */
	public boolean onBackPressed() {
		if (isOnKeyBacking) {
			mHandler.removeCallbacks(onBackTimeRunnable);
			if (mBackToast != null) {
				mBackToast.cancel();
			}
			AppManager.getAppManager().AppExit();
			return true;
		}
		isOnKeyBacking = true;
		if (mBackToast == null) {
			mBackToast = Toast.makeText(activity, R.string.app_exit, Toast.LENGTH_SHORT);
		}
		mBackToast.show();
		mHandler.postDelayed(onBackTimeRunnable, 2000);
		return true;
	}
}
