/*
 * Test case whose simpleShareTest fills a ShareData with sample share text, image and page URLs,
 * dialog and share titles, and a ShareStateCallback bound to this test.
 */
package com.app.funny.test;

import android.test.AndroidTestCase;

import com.app.funny.common.ShareData;

public class ShareTest extends AndroidTestCase {
	
	public void simpleShareTest() {
		
		ShareData data = new ShareData();
		data.setShareContent("我的分享内容");
		data.setShareImageUrl("http://static.example/wapsite/default/images/logo200.png");
		data.setShareUrl("http://www.baidu.com");
		data.setTitleName("发给好友哇。。。");
		data.setShareTitle("我的分享标题");
		data.setCallBack(new ShareStateCallback(this));
	}
}
