/*
 * Describes one work as a flat set of fields: content, id, two image URLs (imgUrl and sImgUrl), a
 * share URL, the posting date, and the author's head, name, levelIcon and uid, plus the ye and no
 * counts. Unlike HomeWork and DetailWork, it stores only the count strings and has no boolean ye
 * or no flags.
 */
package com.app.funny.bean;

import java.io.Serializable;

public class MyWork implements Serializable {
	private String aspectRatio;
	private String content;
	private String worksId;
	private String head;
	private String imgUrl;
	private String levelIcon;
	private String noNum;
	private String pushDate;
	private String shareUrl;
	private String sImgUrl;
	/**
	 * Stored as an Integer here, while DetailWork and LoginBean keep uid as a String, so comparing
	 * uid values across these beans needs a conversion.
	 */
	private Integer uid;
	private String userName;
	private String yeNum;

	public String getAspectRatio() {
		return aspectRatio;
	}

	public String getContent() {
		return content;
	}

	public String getHead() {
		return head;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public String getLevelIcon() {
		return levelIcon;
	}

	public String getNoNum() {
		return noNum;
	}

	public String getPushDate() {
		return pushDate;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public Integer getUid() {
		return uid;
	}

	public String getUserName() {
		return userName;
	}

	public String getWorksId() {
		return worksId;
	}

	public String getYeNum() {
		return yeNum;
	}

	/**
	 * The getter is spelled getsImgUrl and the setter setSImgUrl. Code that pairs accessors by
	 * name treats them as two different properties.
	 */
	public String getsImgUrl() {
		return sImgUrl;
	}

	public void setAspectRatio(String aspectRatio) {
		this.aspectRatio = aspectRatio;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setHead(String head) {
		this.head = head;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public void setLevelIcon(String levelIcon) {
		this.levelIcon = levelIcon;
	}

	public void setNoNum(String noNum) {
		this.noNum = noNum;
	}

	public void setPushDate(String pushDate) {
		this.pushDate = pushDate;
	}

	public void setSImgUrl(String sImgUrl) {
		this.sImgUrl = sImgUrl;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	public void setUid(Integer uid) {
		this.uid = uid;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setWorksId(String worksId) {
		this.worksId = worksId;
	}

	public void setYeNum(String yeNum) {
		this.yeNum = yeNum;
	}

}
