/*
 * Builds request URLs from string-resource templates with MessageFormat and sends them through
 * JsonRequest, giving each response to a handler class that fits the call. Login chooses between a
 * device-code request and a bound-account request based on the stored BindUserBean. The other
 * calls report clicks, shares and up/down votes. Every method reads shared state from the
 * MyApplication singleton, so that object must be ready before any call.
 */
package com.app.funny.common;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.app.funny.MyApplication;
import com.app.funny.R;
import com.app.funny.bean.BaseBean;
import com.app.funny.bean.BindUserBean;
import com.app.funny.bean.LoginBean;

import java.text.MessageFormat;

public class CommonApi {

	static void bindLogin(LoginCallBack callBack) {
		
		// Only login calls this, and it has already ruled out a null user.
		BindUserBean user=MyApplication.getInstance().getBindUserBean();
		
		// The name and avatar values go through Uri.encode so they can sit in a query string, and
		// they fill placeholders {2} and {3} of the template.
		String url = new MessageFormat(MyApplication.getInstance().getString(R.string.bind_login)).format(
				new Object[] { user.getLoginId(), user.getBindPosition(), Uri.encode(user.getUserName()),Uri.encode(user.getUserHead())});
		
		JsonRequest.get(MyApplication.getInstance(), url, new BindLoginResponseHandler(
				MyApplication.getInstance(), LoginBean.class,callBack));
	}

	static void defaultLogin(LoginCallBack callBack) {

		String imeicode = MyApplication.getInstance().getImeiCode();
		
		String url = new MessageFormat(MyApplication.getInstance().getString(R.string.default_login)).format(
				new Object[] { imeicode });
		
		JsonRequest.get(MyApplication.getInstance(), url, new DefaultLoginResponseHandler(
				MyApplication.getInstance(), LoginBean.class,callBack));
	}

	public static void login(LoginCallBack callBack) {

		BindUserBean user = MyApplication.getInstance().getBindUserBean();

		// A bind position of -1 marks an unbound account, which logs in by device code just as a
		// missing user does.
		if (user == null || user.getBindPosition() == -1)
			defaultLogin(callBack);
		else
			bindLogin(callBack);

	}

	public static void sendClicked(String id) {
		String url = new MessageFormat(MyApplication.getInstance().getString(R.string.addClicked)).format(
				new Object[] { id });

		JsonRequest.post(MyApplication.getInstance(), url, new EmptyResponseHandler(
				MyApplication.getInstance(), BaseBean.class));
	}

	public static void sendShare(String id, String sharePosition) {
		// A null or empty id sends nothing.
		if (!TextUtils.isEmpty(id)) {

			String url = new MessageFormat(MyApplication.getInstance().getString(R.string.addShare)).format(
					new Object[] { id, sharePosition });

			JsonRequest.post(MyApplication.getInstance(), url, new EmptyJsonResponseHandler(
					MyApplication.getInstance(), BaseBean.class));
		}
	}

	public static void updownApi(final Activity activity, String id,
			String type, final String uid, String sort, final UpDownCallBack callBack) {

		String uidc = MyApplication.getInstance().getUid();
		// Without a stored uid the call returns silently and the callback never fires.
		if (TextUtils.isEmpty(uidc))
			return;


		// The stored uid fills {0} and the uid parameter fills {4}.
		String url = new MessageFormat(activity.getString(R.string.addUpOrDown))
		.format(new Object[] { uidc, type, sort, id, uid });
		JsonRequest.get(activity, url, new UpDownResponseHandler(activity,
				BaseBean.class, callBack));

	}

	public interface LoginCallBack {

		void onResult(int state);
		
	}

	public interface UpDownCallBack {
		void onResult(int state,String method);
	}
	
}
