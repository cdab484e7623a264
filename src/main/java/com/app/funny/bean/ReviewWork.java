/*
 * Describes one work with its id, content, image URL, aspect ratio, posting date, a gap string,
 * and the ye and no counts as strings. isLooked is a public flag that starts false and is changed
 * only by outside code, and toString reports it together with the other fields.
 */
package com.app.funny.bean;

import java.io.Serializable;

public class ReviewWork implements Serializable {
	/**
	 * No accessor covers this field, so code reads and writes it directly. Every new instance
	 * starts with false.
	 */
	public boolean isLooked = false;
	private String aspectRatio;
	private String worksId;
	private String yeNum;
	private String noNum;
	private String gap;
	private String imgUrl;
	private String content;
	private String pushDate;

	public String getAspectRatio() {
		return aspectRatio;
	}

	public String getContent() {
		return content;
	}

	public String getGap() {
		return gap;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public String getNoNum() {
		return noNum;
	}

	public String getPushDate() {
		return pushDate;
	}

	public String getWorksId() {
		return worksId;
	}

	public String getYeNum() {
		return yeNum;
	}

	public void setAspectRatio(String aspectRatio) {
		this.aspectRatio = aspectRatio;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setGap(String gap) {
		this.gap = gap;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public void setNoNum(String noNum) {
		this.noNum = noNum;
	}

	public void setPushDate(String pushDate) {
		this.pushDate = pushDate;
	}

	public void setWorksId(String worksId) {
		this.worksId = worksId;
	}

	public void setYeNum(String yeNum) {
		this.yeNum = yeNum;
	}

	/**
	 * Lists isLooked first, so log output shows the flag's state before the work's data.
	 */
	@Override
	public String toString() {
		return "ReviewWork [isLooked=" + isLooked + ", aspectRatio="
				+ aspectRatio + ", worksId=" + worksId + ", yeNum=" + yeNum
				+ ", noNum=" + noNum + ", gap=" + gap + ", imgUrl=" + imgUrl
				+ ", content=" + content + ", pushDate=" + pushDate + "]";
	}
}
