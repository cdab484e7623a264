/*
 * Global uncaught-exception handler. For any non-null throwable it starts the Toast thread,
 * reports the error and the process kill through MobclickAgent, waits 1.5 seconds so the Toast can
 * show, and then exits through AppManager. The default handler captured at construction is used
 * only when handleException returns false, which happens only for a null throwable.
 */
package com.app.funny;

import android.content.Context;
import android.os.Environment;
import android.os.SystemClock;

import com.app.funny.common.AppManager;
import com.app.funny.common.ConstantValue;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 全局捕获异常
 */
public class MyUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
	/**
	 * ExitToastThread reads this to get a Context for its Toast.
	 */
	MyApplication application;

	// 系统默认的UncaughtException处理类
	private Thread.UncaughtExceptionHandler mDefaultHandler;
	/**
	 * Only saveErrorLog uses this formatter, for the timestamp line above each logged stack trace.
	 */
	private SimpleDateFormat sdf;
	private String dateFormat = "yyyy-MM-dd HH:mm:ss";

	public MyUncaughtExceptionHandler(MyApplication myApplication) {
		this.application = myApplication;
		sdf = new SimpleDateFormat(dateFormat);
		// 获取系统默认的UncaughtException处理器
		mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		// Passes the exception on only when it was not handled and a previous handler exists. A
		// handled exception, or a null one with no previous handler, sleeps and exits.
		if (!handleException(ex) && mDefaultHandler != null) {
			// 如果用户没有处理则让系统默认的异常处理器来处理
			mDefaultHandler.uncaughtException(thread, ex);
		} else {
			//睡眠一段时间
			SystemClock.sleep(1500);
			// 退出程序
			AppManager.getAppManager().AppExit();
		}
	}

	/**
	 * 自定义错误处理
	 * 
	 * @param ex
	 * @return true:如果处理了该异常信息;否则返回false.
	 */
	private boolean handleException(Throwable ex) {
		if (ex == null) {
			return false;
		}

		// 使用Toast来显示异常信息
		new ExitToastThread(this).start();
		//提交异常给友盟
		MobclickAgent.reportError(application, ex);
		//关闭程序给友盟统计
		MobclickAgent.onKillProcess(application);
		return true;
	}

	/**
	 * 保存异常错误日志
	 *
	 * @param context 上下文
	 * @param e       异常
	 */
	private void saveErrorLog(Context context, Throwable e) {
		FileWriter fw = null;
		PrintWriter pw = null;
		try {
			String path = "";
			//判断sdcard是否挂载,没有则返回app下的缓存目录
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				// Writes to external storage when it is mounted, and to the app's files directory
				// otherwise.
				path = Environment.getExternalStorageDirectory() + ConstantValue.LOG_FILE_NAME;
			} else {
				path = context.getFilesDir() + ConstantValue.LOG_FILE_NAME;
			}
			File dir = new File(path);
			if (!dir.exists()) {
				dir.mkdirs();
			}
			File file = new File(path + "error_log.txt");
			if (!file.exists()) {
				file.createNewFile();
			}
			// Opened in append mode (true), so each error adds a dashed timestamp line and its
			// stack trace after the earlier entries.
			fw = new FileWriter(file, true);
			pw = new PrintWriter(fw);
			pw.println("--------------------" + sdf.format(new Date()) + "---------------------");
			e.printStackTrace(pw);
		} catch (IOException e1) {
		} finally {
			try {
				pw.close();
				fw.close();
			} catch (IOException e1) {
			}
		}
	}
}
