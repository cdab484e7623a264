/*
 * Shows the crash Toast on a new background thread, which needs its own prepared and looping
 * Looper for the Toast to appear.
 */
package com.app.funny;

import android.os.Looper;
import android.widget.Toast;

/**
 * 异常退出程序，给出Toast提示
 */
final class ExitToastThread extends Thread {

	final MyUncaughtExceptionHandler handler;

	ExitToastThread(MyUncaughtExceptionHandler handler) {
		this.handler = handler;
	}

	@Override
	public final void run() {
		Looper.prepare();
		Toast.makeText(handler.application.getApplicationContext(), "很抱歉,程序出现异常,即将退出.", Toast.LENGTH_SHORT).show();
		Looper.loop();
	}
}
