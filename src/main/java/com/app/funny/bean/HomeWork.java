/*
 * Describes one entry in the home list: content, image, posting date, author name, type, an
 * activity URL, and the ye and no counts with their flags. Four flags arrive as Integer values.
 * setNo and setYe map 1 to true and anything else to false, while setFlag and setIsGIF can only
 * switch their flag on. nowPage is a public field with no accessor, and toString includes it.
 */
package com.app.funny.bean;

import java.io.Serializable;

public class HomeWork implements Serializable {
	private String activityUrl;
	/**
	 * No getter or setter covers this field; code reads and writes it directly.
	 */
	public String nowPage;
	private String aspectRatio;
	private String content;
	private String imgUrl;
	private boolean isGIF;
	private boolean no;
	private String noNum;
	private String pushDate;
	private Integer type;
	private String userName;
	private String worksId;
	private boolean ye;
	private String yeNum;
	private boolean flag;

	public String getActivityUrl() {
		return activityUrl;
	}

	public String getAspectRatio() {
		return aspectRatio;
	}

	public String getContent() {
		return content;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public boolean getIsGIF() {
		return isGIF;
	}

	public boolean getNo() {
		return no;
	}

	public String getNoNum() {
		return noNum;
	}

	public String getPushDate() {
		return pushDate;
	}

	public Integer getType() {
		return type;
	}

	public String getUserName() {
		return userName;
	}

	public String getWorksId() {
		return worksId;
	}

	public boolean getYe() {
		return ye;
	}

	public String getYeNum() {
		return yeNum;
	}

	public boolean isFlag() {
		return flag;
	}

	public void setActivityUrl(String activityUrl) {
		this.activityUrl = activityUrl;
	}

	public void setAspectRatio(String aspectRatio) {
		this.aspectRatio = aspectRatio;
	}

	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * Sets flag only when the argument is 1, and any other value leaves the current state. A bean
	 * that later receives 0 therefore still reports true. Null throws NullPointerException on
	 * unboxing.
	 */
	public void setFlag(Integer flag) {
		if (flag == 1) {

			this.flag = true;

		}
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	/**
	 * Follows the same one-way rule as setFlag: only 1 changes the field, and it changes it to
	 * true.
	 */
	public void setIsGIF(Integer isGIF) {
		if (isGIF == 1) {

			this.isGIF = true;

		}
	}

	public void setNo(Integer no) {
		this.no = no == 1;
	}

	public void setNoNum(String noNum) {
		this.noNum = noNum;
	}

	public void setPushDate(String pushDate) {
		this.pushDate = pushDate;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setWorksId(String worksId) {
		this.worksId = worksId;
	}

	public void setYe(Integer ye) {
		this.ye = ye == 1;
	}

	public void setYeNum(String yeNum) {
		this.yeNum = yeNum;
	}

	/**
	 * Includes every field, the public nowPage among them, so the log output shows the full state
	 * of the entry.
	 */
	@Override
	public String toString() {
		return "HomeWork [nowPage=" + nowPage + ", worksId=" + worksId
				+ ", isGIF=" + isGIF + ", content=" + content + ", pushDate="
				+ pushDate + ", yeNum=" + yeNum + ", noNum=" + noNum
				+ ", activityUrl=" + activityUrl + ", imgUrl=" + imgUrl
				+ ", flag=" + flag + ", type=" + type + ", userName="
				+ userName + ", aspectRatio=" + aspectRatio + ", ye=" + ye
				+ ", no=" + no + "]";
	}
}
