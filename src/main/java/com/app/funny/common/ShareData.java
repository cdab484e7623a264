/*
 * Mutable holder for everything a share needs: titles, text, link, image, the platform codes on
 * offer and the result callback. ShareDialog reads it when it is built and again when an item is
 * tapped. Several getters and setters put fixed default text in place of empty values.
 */
package com.app.funny.common;

import android.text.TextUtils;

import com.app.funny.MyApplication;

public class ShareData{
	
	private String titleName = "分享给朋友";
	
	private String shareTitle = "爆笑九分钟";
	
	private String shareUrl;
	
	private String shareTitleUrl;
	
	private String shareContent;
	
	private String shareImageUrl="http://app.share.example/images/icon.png";
	
	private String uid;
	
	private String workId;
	
	private int[] shareItems;
	
	private ShareDialog.ShareDialogCallBack callBack;
	
	public ShareDialog.ShareDialogCallBack getCallBack() {
		return callBack;
	}

	public String getShareContent() {
		return shareContent;
	}

	public String getShareImageUrl() {
		return shareImageUrl;
	}

	/**
	 * Defaults to codes 0 through 5, the six platforms ShareDialog knows. It stores that array, so
	 * later calls return the same instance.
	 */
	public int[] getShareItems() {
		if(shareItems==null) {
			shareItems = new int[]{0,1,2,3,4,5};
		}
		return shareItems;
	}

	public String getShareTitle() {
		return shareTitle;
	}

	public String getShareTitleUrl() {
		return shareTitleUrl;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public int getShowType() {
		return showType;
	}

	public String getTitleName() {
		if(TextUtils.isEmpty(titleName)){
			titleName ="分享给好友";
			
		}
		return titleName;
	}

	/**
	 * Ignores the uid field and always reads the current user id from MyApplication.
	 */
	public String getUid() {
		return MyApplication.getInstance().getUid();
	}

	public String getWorkId() {
		return workId;
	}

	private int showType;

	public void setCallBack(ShareDialog.ShareDialogCallBack callBack) {
		this.callBack = callBack;
	}

	public void setShareContent(String shareContent) {
		// An empty or null argument stores fixed fallback text, so getShareContent is non-null
		// after any call to this setter.
		if(TextUtils.isEmpty(shareContent)){
			this.shareContent ="快来，快来，人家要";
			
		}else{
			this.shareContent = shareContent;
			
		}
	}

	public void setShareImageUrl(String shareImageUrl) {
		this.shareImageUrl = shareImageUrl;
	}

	public void setShareItems(int[] shareItems) {
		this.shareItems = shareItems;
	}

	public void setShareTitle(String shareTitle) {
		this.shareTitle = shareTitle;
	}

	public void setShareTitleUrl(String shareTitleUrl) {
		this.shareTitleUrl = shareTitleUrl;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	public void setShowType(int showType) {
		this.showType = showType;
	}

	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}

	public void setWorkId(String workId) {
		this.workId = workId;
	}

	
	
	
}
