/*
 * Static helpers for user feedback: a modal progress dialog, confirm and error alerts, and toasts.
 * One ProgressDialog is kept in a static field, so each showProgressDialog must be paired with
 * closeProgressDialog, and only the most recent dialog can be closed.
 */
package com.app.funny.common;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.app.funny.R;

public class NotifyUtils {

	public static boolean isTestToast = true;
	/**
	 * Holds the only progress dialog and keeps the Context it was built with until it is replaced.
	 */
	private static ProgressDialog dialog;

	public static void closeProgressDialog() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	// 显示退出系统提示
	public static void showCloseDialog(Context context) {
		new AlertDialog.Builder(context).setTitle("温馨提示")
				.setMessage("确定要退出系统吗？")
				.setNegativeButton("取消", new NoOpDialogClickListener())
				.setPositiveButton("确定", new ExitAppDialogClickListener())
				.show();
	}

	public static void showErrorDialog(Context context, String massage) {
		new AlertDialog.Builder(context).setTitle("温馨提示").setMessage(massage)
				.setNegativeButton("确定", null).show();
	}

	public static void showProgressDialog(Context context) {
		// Dismisses any dialog still showing before the field is overwritten; otherwise the older
		// dialog could never be closed.
		closeProgressDialog();
		View view = View.inflate(context, R.layout.views_progress_dialog, null);
		dialog = new ProgressDialog(context);
		dialog.setView(view);
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setMessage("请等候，数据加载中。。。");
		dialog.show();
	}

	/**
	 * A state of 0 gives a short toast and 1 a long one; any other value shows nothing, and
	 * everything is skipped while isTestToast is false.
	 */
	public static void testToast(Context context, Object info, int state) {
		if (isTestToast) {
			if (state == 0) {
				Toast.makeText(context, "" + info, Toast.LENGTH_SHORT).show();
			} else if (state == 1) {
				Toast.makeText(context, "" + info, Toast.LENGTH_LONG).show();
			}
		}
	}

	public static void toast(Context context, Object info, int state) {
		if (state == 0) {
			Toast.makeText(context, "" + info, Toast.LENGTH_SHORT).show();
		} else if (state == 1) {
			Toast.makeText(context, "" + info, Toast.LENGTH_LONG).show();
		}
	}

}
