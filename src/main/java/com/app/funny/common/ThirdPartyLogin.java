/*
 * Starts a third-party login for QQ, Sina Weibo, Renren or WeChat, chosen by an integer code from
 * 1 to 4. Each path clears the platform's stored account, turns off SSO and calls showUser.
 * LoginPlatformListener then receives the outcome together with the login type.
 */
package com.app.funny.common;

import android.app.Activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.renren.Renren;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

public class ThirdPartyLogin {
	private Activity context;
	OnLoginResult onLoginResult;

	public ThirdPartyLogin(Activity context, OnLoginResult onLoginResult) {
		this.context = context;
		this.onLoginResult = onLoginResult;
	}
	
	
	private void authorize(Platform plat,final int loginType) {
		// Clearing the saved account and cookies forces a fresh authorization each time instead of
		// reusing a previous login.
		plat.getDb().removeAccount();
		ShareSDK.removeCookieOnAuthorize(true);
		
		plat.SSOSetting(false);
		plat.setPlatformActionListener(new LoginPlatformListener(this, loginType));
		plat.showUser(null);
	
	}
	
	public void onLogin(final int loginType) {
		switch (loginType) {
		case 1://QQ
			authorize(new QQ(context),loginType);
			break;
		case 2://新浪微博
			authorize(new SinaWeibo(context),loginType);

			break;
		case 3://人人网
			authorize(new Renren(context),loginType);

			break;
		case 4://微信
			Platform plat = ShareSDK.getPlatform(context, Wechat.NAME);
			Wechat wechat = new Wechat(context);
			// If WeChat is not usable on the device, onResult gets -2 with null scope, secret and
			// token.
			if(plat.isClientValid()){
				authorize(wechat,loginType);
			}else{
				//未安装微信客户端
				onLoginResult.onResult(-2, null, null, null);
			}
			break;
		default:
			break;
	}
	}

	public interface OnLoginResult {
		
		void onResult(int resultWhat, String scope, String secret, String token);
	}

}
