/*
 * Stand-in for ShareSDK's account store of one platform (a third-party sign-in service that can't be
 * had here). The account is made from the platform's name when the user signs in.
 */
package cn.sharesdk.framework;

public class PlatformDb {

	private final String platform;
	private String userId, userName, userIcon;

	PlatformDb(String platform) {
		this.platform = platform;
	}

	void signIn() {
		userId = platform.toLowerCase() + "_10001";
		userName = platform + "用户";
		userIcon = "";
	}

	public String getUserId() { return userId; }
	public String getUserName() { return userName; }
	public String getUserIcon() { return userIcon; }

	public void removeAccount() {
		userId = userName = userIcon = null;
	}
}
