/*
 * Carries one comment record: its text and ids, the author's name and avatar, an optional image,
 * the posting date, and two pairs of a boolean flag with a count string (ye/yeNum and no/noNum).
 * The setters for isGIF, no and ye take an Integer and turn it into a boolean, with 1 meaning
 * true. The public type field starts at 1.
 */
package com.app.funny.bean;

import java.io.Serializable;

public class CommentBean implements Serializable {
	private String comment;
	private String commentId;
	private String head;
	private String imgUrl;
	private boolean isGIF;
	/**
	 * Public and preset to 1, so a bean that never has type assigned still reports 1.
	 */
	public Integer type = 1;
	private boolean no;
	private String noNum;
	private String pushDate;
	private Integer uid;
	private String userName;
	private String worksId;
	private boolean ye;
	private String yeNum;

	public String getComment() {
		return comment;
	}

	public String getCommentId() {
		return commentId;
	}

	public String getHead() {
		return head;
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

	public Integer getUid() {
		return uid;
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

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setCommentId(String commentId) {
		this.commentId = commentId;
	}

	public void setHead(String head) {
		this.head = head;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	/**
	 * Only an argument of 1 sets the flag, and nothing sets it back to false, so once true it
	 * stays true. A null argument throws NullPointerException when it is unboxed for the
	 * comparison.
	 */
	public void setIsGIF(Integer isGIF) {
		if (isGIF == 1) {

			this.isGIF = true;

		}
	}

	/**
	 * This setter assigns in both directions: 1 gives true and any other number gives false. Null
	 * throws NullPointerException on unboxing.
	 */
	public void setNo(Integer no) {
		this.no = no == 1;
	}

	public void setNoNum(String noNum) {
		this.noNum = noNum;
	}

	public void setPushDate(String pushDate) {
		this.pushDate = pushDate;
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

	/**
	 * Uses the same 1-to-true mapping as setNo.
	 */
	public void setYe(Integer ye) {
		this.ye = ye == 1;
	}

	public void setYeNum(String yeNum) {
		this.yeNum = yeNum;
	}
}
