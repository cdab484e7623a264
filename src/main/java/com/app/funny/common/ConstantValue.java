/*
 * Holds the base API address, local folder paths and web page addresses used across the app.
 * Static blocks and field initializers run in source order, so each page-address initializer runs
 * before the block that can replace it.
 */
package com.app.funny.common;

import com.app.funny.MyApplication;

public class ConstantValue {

	private static final String API_DEBUG = "http://api1.appserver.example/api.php?";
	private static final String API_LINE = "http://api.appserver.example/api.php?";

	public static String API = "";
	static {
		// The funny.api system property, when set, overrides whichever server was chosen here.
		if (MyApplication.SERVICE_STATE == MyApplication.BATE) {
			API = API_DEBUG;
		} else {
			API = API_LINE;
		}
		// 测试和启动时用系统属性 funny.api 指向本机的替代服务器
		API = System.getProperty("funny.api", API);
	}

	public static String LOG_FILE_NAME = "/funny/logs/";
	public static String UPDATE_FILE_NAME = "/funny/update/";
	public static String IMAGE_CAMERA_NAME = "/funny/camera/";
	public static String TMP_FILE_NAME = "funny/tmp";
	public static String IMAGE_DOWNLOAD_NAME = "/funny/image/";
	
	public static String ABOUT_US_URL ="http://app.appserver.example/about.html";
	public static String HELP_URL ="http://app.appserver.example/help.html";
	static {
		// 测试和启动时用系统属性 funny.web 指向本机替代服务器的网页
		String web = System.getProperty("funny.web");
		if (web != null) {
			ABOUT_US_URL = web + "/about.html";
			HELP_URL = web + "/help.html";
		}
	}
	
}
