/*
 * Stand-in for ShareSDK (a third-party share and sign-in service that can't be had here).
 * Only the members the app calls; platforms are looked up by their NAME.
 */
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.renren.Renren;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

public class ShareSDK {

	/**
	 * This does nothing in the stub, where ShareSDK would set itself up for the app.
	 */
	public static void initSDK(Context context) {
	}

	public static void removeCookieOnAuthorize(boolean remove) {
	}

	/** Never null: a name without its own class gets a plain platform of that name. */
	public static Platform getPlatform(Context context, final String name) {
		if (QQ.NAME.equals(name)) return new QQ(context);
		if (SinaWeibo.NAME.equals(name)) return new SinaWeibo(context);
		if (Renren.NAME.equals(name)) return new Renren(context);
		if (Wechat.NAME.equals(name)) return new Wechat(context);
		return new Platform(context) {
			@Override
			public String getName() {
				return name;
			}
		};
	}
}
