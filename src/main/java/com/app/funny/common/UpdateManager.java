/*
 * Checks a server for a newer app version, then downloads and installs the APK. checkAppUpdate
 * records the Activity and sends a GET whose VersionBean goes to VersionResponseHandler, and
 * dealUpdateInfo decides which prompt to show. downloadApk either installs an existing file or
 * downloads to a temp file through ApkFileDownloadHandler, with progress shown by updateProgress.
 * One shared instance from getUpdateManager holds the dialogs and paths between calls.
 */
package com.app.funny.common;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.funny.R;
import com.app.funny.bean.VersionBean;
import com.app.funny.ui.DialogHelp;

import java.io.File;
import java.text.DecimalFormat;
import java.text.MessageFormat;

public class UpdateManager {
	static final int DOWN_SUCCESS = 2;
	static final int DOWN_FAIL = 1;
	static final int DOWN_NOSDCARD = 0;

	Activity context;

	private static UpdateManager updateManager;
	private ProgressBar mProgress;
	private TextView mProgressText;
	private String savePath = "";
	private String apkFilePath = "";
	private String tmpFilePath = "";
	File ApkFile;
	DecimalFormat df = new DecimalFormat("0.00");
	// 下载总文件大小
	String totalFileSize = "";

	private final static int DIALOG_TYPE_LATEST = 0;
	private final static int DIALOG_TYPE_FAIL = 1;
	private Dialog latestOrFailDialog;
	private Dialog downloadDialog;
	private Dialog noticeDialog;
	private ProgressDialog mProDialog;

	private void cancelDownloadApk(DialogInterface dialog) {
		dialog.dismiss();
		JsonRequest.cancelRequest(context);
	}

	/**
	 * Proceeds only if no check dialog exists or it is still showing. A dialog the user cancelled
	 * makes this result be ignored and clears the field, so the next check starts fresh.
	 */
	final void dealUpdateInfo(VersionBean vb, boolean init) {
		// 如果检测进度对话框已被取消，则忽略本次操作
		if (mProDialog == null || mProDialog.isShowing()) {
			// 关闭检测进度对话框
			if (init && mProDialog != null) {
				mProDialog.dismiss();
				mProDialog = null;
			}
			// Code 000 marks a valid reply. Type 1 prompts only on a manual check (init), types 2
			// and 3 always prompt with different callbacks, and any other type reports "up to
			// date" only when init is true.
			if (vb.getCode().equals("000")) {
				if (vb.getType() == 1 && init) {
					DialogHelp.showAskUpdate(context,
							new ApkDownloadCallback(this, vb));
				} else if (vb.getType() == 2) {
					DialogHelp.showAskUpdate(context,
							new ApkDownloadRetryCallback(this, vb));
				} else if (vb.getType() == 3) {
					DialogHelp.showAskUpdate(context,
							new UpdateExitDialogCallback(this, vb));
				} else if (init) {
					// 手动检测时，告诉用户已是最新版本
					DialogHelp.showSuccessDialog(context, "已经是最新版本");
				}
			} else {
				if (init) {
					DialogHelp.showUpdataError(context);
				}
			}
		} else {
			// 已取消的检测只忽略这一次
			mProDialog = null;
		}
	}

	final void dismissDownloadDialog() {
		if (downloadDialog != null) {
			downloadDialog.dismiss();
		}

	}

	final void downloadApk(VersionBean vb) {
		// 下载用版本号
		String now = vb.getNow();
		// Names come from the server version: now "1.2" gives jfz_1.2.apk and jfz_1.2.temp inside
		// savePath.
		String apkfileName = "jfz_" + now + ".apk";
		String tmpfileName = "jfz_" + now + ".temp";
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			savePath = Environment.getExternalStorageDirectory()
					.getAbsolutePath()
					+ ConstantValue.UPDATE_FILE_NAME;
			File file = new File(savePath);
			if (!file.exists()) {
				file.mkdirs();
			}
			apkFilePath = savePath + apkfileName;
			tmpFilePath = savePath + tmpfileName;
		}

		if (tmpFilePath != null && tmpFilePath != "") {
			ApkFile = new File(apkFilePath);
			// An APK already downloaded for this version is installed directly, without
			// downloading again.
			if (ApkFile.exists()) {
				dismissDownloadDialog();
				installApk();
			} else {
				File TmpFile = new File(tmpFilePath);
				String apkFileUrl = vb.getDownload();
				if (!TextUtils.isEmpty(apkFileUrl)) {
					JsonRequest.downloadFile(context, apkFileUrl,
							new ApkFileDownloadHandler(this, TmpFile, TmpFile));
				}
			}
		} else {
			mHandler.sendEmptyMessage(DOWN_NOSDCARD);
		}
	}

	private void getUpdateInfo(boolean init) {
		MessageFormat mf = new MessageFormat(
				context.getString(R.string.CHECK_UPDATE_URL));
		// Formats with no arguments, so the resource string becomes the URL with only
		// MessageFormat quoting applied.
		String murl = mf.format(new Object[] {});
		JsonRequest.get(context, murl, new VersionResponseHandler(this, context,
				VersionBean.class, init));
	}

	public static UpdateManager getUpdateManager() {
		if (updateManager == null) {
			updateManager = new UpdateManager();
		}
		return updateManager;
	}

	Handler mHandler = new UpdateMessageHandler(this);

	/**
	 * 安装apk
	 */

	final void installApk() {
		File mFile = new File(apkFilePath);
		if (mFile.exists()) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.parse("file://" + mFile.toString()),
					"application/vnd.android.package-archive");
			context.startActivity(intent);
		}

	}

	final void updateProgress(int length, int size) {
		if (mProgress != null) {
			// Converts bytes to megabytes with two decimals: length 5242880 of size 10485760 shows
			// "5.00MB/10.00MB" at progress 50. The total text is computed once and then reused.
			String progressMessage = df.format(((float) length / 1024)
					/ (float) 1024)
					+ "MB";
			if (TextUtils.isEmpty(totalFileSize)) {
				totalFileSize = df.format(((float) size / 1024) / (float) 1024)
						+ "MB";
			}
			int progress = (int) (((float) length / size) * 100);
			mProgress.setProgress(progress);
			mProgressText
					.setText(progressMessage + "/" + totalFileSize);
		}
	}

	public void checkAppUpdate(Activity context, boolean init) {
		this.context = context;
		// init为true时显示检测进度对话框
		if (init) {
			// 初始化进度条对话框并显示
			if (mProDialog == null) {
				// Indeterminate and cancelable; cancelling it is how dealUpdateInfo later knows to
				// drop the result.
				mProDialog = ProgressDialog.show(context, null, "正在检测，请稍后...",
						true, true);
				// 检测进度对话框已在显示，则忽略本次操作
			} else if (mProDialog.isShowing()) {
				return;
				// 出错提示对话框已在显示，则忽略本次操作
			} else if (latestOrFailDialog != null
					&& latestOrFailDialog.isShowing()) {
				return;
			}
		}
		getUpdateInfo(init);
	}

}
