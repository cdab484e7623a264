/*
 * Stand-in for ShareSDK's one-key share (a third-party share service that can't be had here):
 * show() shares to the chosen platform through the Platform stand-in and answers the callback.
 */
package cn.sharesdk.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

public class OnekeyShare {
	private PlatformActionListener callback;
	private final ShareParams params = new ShareParams();
	private String platform;

	public void setCallback(PlatformActionListener callback) { this.callback = callback; }
	public void setSilent(boolean silent) { }
	public void setTitle(String title) { params.setTitle(title); }
	public void setTitleUrl(String titleUrl) { params.setTitleUrl(titleUrl); }
	public void setText(String text) { params.setText(text); }
	public void setImageUrl(String imageUrl) { params.setImageUrl(imageUrl); }
	public void setSite(String site) { }
	public void setSiteUrl(String siteUrl) { params.setUrl(siteUrl); }
	public void setPlatform(String platform) { this.platform = platform; }
	public void disableSSOWhenAuthorize() { }

	public void show(Context context) {
		Platform p = ShareSDK.getPlatform(context, platform);
		p.setPlatformActionListener(callback);
		p.share(params);
	}
}
