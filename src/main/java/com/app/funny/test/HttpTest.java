/*
 * Android test case whose getTest passes the query m=works&a=home&type=1 to JsonRequest.get, with
 * a HomeBeanResponseHandler that is given this test, the context, HomeBean and the view.
 */
package com.app.funny.test;

import android.app.Activity;
import android.content.Context;
import android.test.AndroidTestCase;
import android.view.View;

import com.app.funny.bean.HomeBean;
import com.app.funny.common.JsonRequest;

public class HttpTest extends AndroidTestCase {

	public void updataTest(Activity activity) {
	} 
	
	public void getTest(Context context,View view) {
		JsonRequest.get(context, "m=works&a=home&type=1",
				new HomeBeanResponseHandler(this, context, HomeBean.class, view));
	}
}
