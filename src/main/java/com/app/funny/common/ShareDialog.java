/*
 * Builds a bottom-sliding grid of share targets from a ShareData and sends the share through
 * ShareSDK when one is tapped. The constructor turns the platform codes from getShareItems into
 * icon and label rows, inflates the grid and configures dialogBuilder without showing it. A tap
 * closes the dialog, then a delayed ShareTask runs shareMethod. shareMethod copies the current
 * ShareData values into fields and routes the platform code to one helper per platform, and
 * results come back through SharePlatformListener or shareHandler.
 */
package com.app.funny.common;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.app.funny.R;
import com.app.funny.widget.MyTextView;
import com.dengzi.dialoglib.DialogBuilder;
import com.dengzi.dialoglib.effects.in.SlideBottomIn;
import com.dengzi.dialoglib.effects.out.SlideBottomOut;

import java.util.ArrayList;
import java.util.HashMap;

public class ShareDialog implements AdapterView.OnItemClickListener {

	public final static int BOTTOM_SHOW = 0;
	public final static int CENTER_SHOW = 1;
	private String shareTitle;
	private int shareItemsLength;
	private String shareContent;
	private String shareImageUrl;
	private String shareUrl;
	Activity context;
	 ShareDialogCallBack callBack;

	ShareData shareData;
	static final int SHARE_FAIL = 0; // 操作失败
	static final int SHARE_SUCCESS = 1; // 操作成功

	/**
	 * Created on the constructing thread, so it posts to that thread's Looper. The constructor
	 * must therefore run on a thread that has a Looper, normally the UI thread.
	 */
	private Handler handler = new Handler();

	/**
	 * One row per offered platform, in the same order as getShareItems, so a grid position is also
	 * an index into that array.
	 */
	private ArrayList<HashMap<String, Object>> shareItemsMap;

	/**
	 * 初始化，shareDataArg为ShareData的对象。 构造函数末尾调用初始化的ui方法和状态方法
	 * 
	 * @param context
	 *            上下文Activity对象
	 * @param shareDataArg
	 *            ShareData对象
	 */
	public ShareDialog(Activity context, ShareData shareDataArg) {
		this.context = context;
		this.shareData = shareDataArg;

		// The callback is read once here; replacing it in ShareData later does not reach this
		// dialog.
		callBack = shareDataArg.getCallBack();
		ShareSDK.initSDK(context);
		initShowState(shareDataArg);
		// Must follow initShowState, because the grid's adapter and column count come from
		// shareItemsMap and shareItemsLength.
		initShowView(shareDataArg);
	}

	public DialogBuilder dialogBuilder;

	/**
	 * 关闭对话框
	 */
	private void closeDialog() {
		if ((dialogBuilder != null) && dialogBuilder.isShowing()) {
			dialogBuilder.dismiss();
		}
	}

	/**
	 * 初始化需要显示的列表数组
	 */
	private void initShowState(ShareData shareDataArg) {
		int[] shareItems = shareDataArg.getShareItems();
		if (shareItems == null) {
			shareItemsLength = 6;
		} else {
			shareItemsLength = shareItems.length;
		}
		shareItemsMap = new ArrayList<HashMap<String, Object>>();

		for (int i = 0; i < shareItemsLength; i++) {
			HashMap<String, Object> imageMap = new HashMap<String, Object>();
			// Each code picks an icon and a label. A code outside 0 to 5 matches no case and still
			// adds an empty row, which shows as a blank cell.
			switch (shareItems[i]) {
			case 0:
				imageMap.put("ItemImage", R.drawable.share_wx);
				imageMap.put("ItemText", "微信");
				break;
			case 1:
				imageMap.put("ItemImage", R.drawable.share_wx_pyq);
				imageMap.put("ItemText", "朋友圈");
				break;
			case 2:
				imageMap.put("ItemImage", R.drawable.share_qq);
				imageMap.put("ItemText", "QQ");
				break;
			case 3:
				imageMap.put("ItemImage", R.drawable.share_qzone);
				imageMap.put("ItemText", "空间");
				break;
			case 4:
				imageMap.put("ItemImage", R.drawable.share_wb);
				imageMap.put("ItemText", "微博");
				break;
			case 5:
				imageMap.put("ItemImage", R.drawable.share_dx);
				imageMap.put("ItemText", "短信");
				break;
			}
			shareItemsMap.add(imageMap);
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		ShareSDK.initSDK(context);
		closeDialog();
		// The share runs 300 ms later on the Handler's thread instead of inside the click, after
		// dismissal has begun. Only the position is passed, and it is looked up again in
		// ShareData.
		handler.postDelayed(new ShareTask(this, position), 300);

	}

	public void initShowView(ShareData shareDataArg) {
		dialogBuilder = DialogBuilder.getInstance(context, 0, 1);
		View view = View.inflate(context, R.layout.share_dialogview, null);
		GridView shareList = (GridView) view.findViewById(R.id.share_gridview);
		shareList.setOnItemClickListener(this);
		MyTextView titleMessage = (MyTextView) view
				.findViewById(R.id.share_title);
		shareList
				.setNumColumns(shareItemsLength <= 4 ? shareItemsLength : 4);

		titleMessage.setText(shareDataArg.getTitleName());

		SimpleAdapter shareAdapter = new SimpleAdapter(context,
				shareItemsMap, R.layout.share_item, new String[] { "ItemImage",
						"ItemText" }, new int[] { R.id.share_item_img,
						R.id.share_item_text });
		shareList.setAdapter(shareAdapter);

		// 初始化dialogBuilder
		dialogBuilder.withTitle(null).isCancelableOnTouchOutside(true)
				.isCancelable(true).withDuration(500)
				.withInEffect(new SlideBottomIn())
				.withOutEffect(new SlideBottomOut()).setCustomView(view,
						context);
	}

	public void shareMethod(ShareData shareDataArg, int position) {
		shareTitle = shareDataArg.getShareTitle();
		shareContent = shareDataArg.getShareContent();
		shareImageUrl = shareDataArg.getShareImageUrl();
		shareUrl = shareDataArg.getShareUrl();
		// Re-reads the codes from ShareData, so the array must be unchanged since construction for
		// position to still name the tapped platform.
		int shareItem = shareDataArg.getShareItems()[position];
		// CommonApi.sendShare is called with the user and work ids before any platform call, so it
		// runs whatever the share's outcome.
		CommonApi.sendShare(shareDataArg.getUid(),
				shareDataArg.getWorkId());
		switch (shareItem) {
		case 0:
			// 微信
			wxShareComment(shareItem, Wechat.NAME);
			break;
		case 1:
			// 朋友圈
			wxShareComment(shareItem, WechatMoments.NAME);
			break;
		case 2:
			// QQ
			qqShareComment(shareItem);
			break;
		case 3:
			// 空间
			qqZoneShareComment(false, "QZone", "", shareItem);
			break;
		case 4:
			// 新浪微博
			xlWBShareComment(false, "SinaWeibo", shareUrl, shareItem);
			break;
		case 5:
			// 短信
			smsShareComment(shareItem);
			break;
		}
	}

	@SuppressWarnings("deprecation")
	private void wxShareComment(int shareItem, String platformName) {
		ShareParams shareParams = new ShareParams();
		shareParams.setTitle(shareTitle);
		shareParams.setText(shareContent);
		shareParams.setImageUrl(shareImageUrl);
		shareParams.setUrl(shareUrl);
		shareParams.setShareType(Platform.SHARE_WEBPAGE);
		Platform platform = ShareSDK.getPlatform(context.getApplicationContext(),
				platformName);
		// Shares only when the WeChat client is usable; otherwise code 405 is posted to
		// shareHandler instead of a platform callback.
		if (platform.isClientValid()) {
			PlatformActionListener shareListener = new SharePlatformListener(
					this, shareItem);
			platform.setPlatformActionListener(shareListener);
			platform.share(shareParams);
		} else {
			// 未安装微信客户端
			shareHandler.sendEmptyMessage(405);
		}
	}

	/**
	 * 分享至新浪微博
	 */
	private void xlWBShareComment(boolean silent, String platformName,
			String text, int shareItem) {
		// Uses OnekeyShare, which opens its own share screen for the named platform with SSO
		// turned off. Here the title link comes from ShareData's shareTitleUrl rather than
		// shareUrl.
		OnekeyShare oks = new OnekeyShare();
		PlatformActionListener shareListener = new SharePlatformListener(this,
				shareItem);
		oks.setCallback(shareListener);
		oks.setSilent(silent);
		// title标题
		oks.setTitle(shareTitle);
		// titleUrl标题网络连接
		oks.setTitleUrl(shareData.getShareTitleUrl());

		// text分享文本
		StringBuffer textBuffer = new StringBuffer(String.valueOf(shareContent)).append("  ")
				.append(text);
		oks.setText(textBuffer.toString());

		// site分享网址
		oks.setSite(context.getString(R.string.app_name));
		// siteUrl网站地址连接
		oks.setSiteUrl(shareUrl);
		// 指定分享平台
		if (platformName != null) {
			oks.setPlatform(platformName);
		}
		oks.disableSSOWhenAuthorize();
		oks.show(context);
	}

	/**
	 * 分享至QQ空间
	 */
	private void qqZoneShareComment(boolean silent, String platformName,
			String text, int shareItem) {
		OnekeyShare oks = new OnekeyShare();
		PlatformActionListener shareListener = new SharePlatformListener(this,
				shareItem);
		oks.setCallback(shareListener);
		oks.setSilent(silent);
		// title标题
		oks.setTitle(shareTitle);
		// titleUrl标题网络连接
		oks.setTitleUrl(shareUrl);

		// text分享文本
		StringBuffer textBuffer = new StringBuffer(String.valueOf(shareContent)).append("  ")
				.append(text);
		oks.setText(textBuffer.toString());
		oks.setImageUrl(shareImageUrl);

		// site分享网址
		oks.setSite(context.getString(R.string.app_name));
		// siteUrl网站地址连接
		oks.setSiteUrl(shareUrl);
		// 指定分享平台
		if (platformName != null) {
			oks.setPlatform(platformName);
		}
		oks.disableSSOWhenAuthorize();
		oks.show(context);
	}

	private void qqShareComment(int shareItem) {
		ShareParams shareParams = new ShareParams();
		shareParams.setTitle(shareTitle);
		shareParams.setTitleUrl(shareUrl);
		shareParams.setImageUrl(shareImageUrl);
		shareParams.setText(shareContent);
		Platform platform = ShareSDK.getPlatform(context.getApplicationContext(),
				QQ.NAME);
		// QQ is shared without first checking that its client is installed, unlike the WeChat
		// path.
		PlatformActionListener shareListener = new SharePlatformListener(this,
				shareItem);
		platform.setPlatformActionListener(shareListener);
		platform.share(shareParams);
	}

	private void smsShareComment(int shareItem) {

		ShareParams shareParams = new ShareParams();
		// The SMS body is the content, one space and then the URL. shareUrl must be non-null or
		// toString throws NullPointerException.
		StringBuffer textBuffer = new StringBuffer(String.valueOf(shareContent)).append(" ")
				.append(shareUrl.toString());
		shareParams.setText(textBuffer.toString());
		Platform platform = ShareSDK.getPlatform(context.getApplicationContext(),
				ShortMessage.NAME);
		platform.share(shareParams);
		// No listener is set for SMS, so the result is signalled right after share() by posting
		// the platform code (5) to shareHandler.
		shareHandler.sendEmptyMessage(shareItem);
	}

	Handler shareHandler = new ShareResultHandler(this);

	/**
	 * Implemented by the caller and passed in through ShareData; result is 1 on success and 0 on
	 * failure.
	 */
	public interface ShareDialogCallBack {
		/**
		 * 
		 * @param result
		 *            1：成功；0:失败
		 */
		public void shareState(int result);
	}

}
