/*
 * Stand-in for ShareSDK's Platform (a third-party share and sign-in service that can't be had here).
 * Sign-in (showUser) and share answer the listener later on the main looper, as the real service
 * answers after the app has set its listener. Sign-in gives an account made from the platform's
 * name; removeAccount forgets it.
 */
package cn.sharesdk.framework;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public abstract class Platform {

	public static final int SHARE_WEBPAGE = 4;
	public static final int ACTION_USER_INFOR = 8;
	public static final int ACTION_SHARE = 9;

	/** Signed-in accounts by platform name. */
	private static final Map<String, PlatformDb> ACCOUNTS = new HashMap<String, PlatformDb>();
	private static final Handler MAIN = new Handler(Looper.getMainLooper());

	protected final Context context;
	private PlatformActionListener listener;

	public Platform(Context context) {
		this.context = context;
	}

	public abstract String getName();

	public PlatformDb getDb() {
		synchronized (ACCOUNTS) {
			PlatformDb db = ACCOUNTS.get(getName());
			if (db == null) {
				db = new PlatformDb(getName());
				ACCOUNTS.put(getName(), db);
			}
			return db;
		}
	}

	/**
	 * The flag is ignored by this empty body, whereas ShareSDK uses it to turn single sign-on
	 * through the client app off or on.
	 */
	public void SSOSetting(boolean disable) {
	}

	public boolean isClientValid() {
		// This is always true in this stub, so every platform counts as installed. ShareSDK
		// reports whether that platform's client app is present.
		return true;
	}

	public void setPlatformActionListener(PlatformActionListener listener) {
		this.listener = listener;
	}

	public void showUser(String account) {
		MAIN.post(new Runnable() {
			public void run() {
				PlatformDb db = getDb();
				db.signIn();
				HashMap<String, Object> res = new HashMap<String, Object>();
				res.put("id", db.getUserId());
				res.put("nickname", db.getUserName());
				if (listener != null) listener.onComplete(Platform.this, ACTION_USER_INFOR, res);
			}
		});
	}

	public void share(final ShareParams params) {
		MAIN.post(new Runnable() {
			public void run() {
				if (listener == null) return;
				if (params.text == null && params.title == null && params.imageUrl == null)
					listener.onError(Platform.this, ACTION_SHARE, new IllegalArgumentException("nothing to share"));
				else
					listener.onComplete(Platform.this, ACTION_SHARE, new HashMap<String, Object>());
			}
		});
	}

	public static class ShareParams {
		String title, text, imageUrl, url, titleUrl;
		int shareType;

		public void setTitle(String title) { this.title = title; }
		public void setText(String text) { this.text = text; }
		public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
		public void setUrl(String url) { this.url = url; }
		public void setTitleUrl(String titleUrl) { this.titleUrl = titleUrl; }
		public void setShareType(int shareType) { this.shareType = shareType; }
	}
}
