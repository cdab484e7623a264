/*
 * Describes one work in full: author data, text, two image URLs (imgUrl and sImgUrl), counts,
 * share and favorite data, an embedded list of CommentBean plus a separate topComment, and a
 * cNextPage string. The no and ye flags arrive as Integer values and are stored as booleans, with
 * 1 meaning true. isCancel is a plain boolean. Accessors only store and return references, so the
 * comments list handed to setComments is the same object that getComments returns later.
 */
package com.app.funny.bean;

import java.io.Serializable;
import java.util.List;

/*
 * 作用：详情
 */
public class DetailWork implements Serializable {
	private String aspectRatio;
	/**
	 * Accessed as getCNextPage and setCNextPage; the capital C comes from the field's leading c.
	 */
	private String cNextPage;
	private String content;
	private String head;
	private String level;
	private String favId;
	private Integer clickRate;
	/**
	 * Changes made to the list obtained from getComments also affect this bean, because neither
	 * accessor makes a copy.
	 */
	private List<CommentBean> comments;
	private Integer comNum;
	private String imgUrl;
	private String sImgUrl;
	private String noNum;
	private String userName;
	private String shareUrl;
	private String pushDate;
	/**
	 * A single CommentBean held apart from the comments list.
	 */
	private CommentBean topComment;
	private boolean no;
	private String uid;
	private String favorite;
	private String worksId;
	private boolean ye;
	private String yeNum;
	/**
	 * The accessors are isCancel and setCancel, so tools that derive property names from them see
	 * a property called cancel, not isCancel.
	 */
	private boolean isCancel;

	public String getAspectRatio() {
		return aspectRatio;
	}

	public String getCNextPage() {
		return cNextPage;
	}

	public Integer getClickRate() {
		return clickRate;
	}

	public Integer getComNum() {
		return comNum;
	}

	public List<CommentBean> getComments() {
		return comments;
	}

	public String getContent() {
		return content;
	}

	public String getFavId() {
		return favId;
	}

	public String getFavorite() {
		return favorite;
	}

	public String getHead() {
		return head;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public String getLevel() {
		return level;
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

	public String getShareUrl() {
		return shareUrl;
	}

	public CommentBean getTopComment() {
		return topComment;
	}

	public String getUid() {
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

	/**
	 * The getter is spelled getsImgUrl and the setter setSImgUrl. Code that pairs accessors by
	 * name treats them as two different property names.
	 */
	public String getsImgUrl() {
		return sImgUrl;
	}

	public boolean isCancel() {
		return isCancel;
	}

	public void setAspectRatio(String aspectRatio) {
		this.aspectRatio = aspectRatio;
	}

	public void setCNextPage(String cNextPage) {
		this.cNextPage = cNextPage;
	}

	public void setCancel(boolean isCancel) {
		this.isCancel = isCancel;
	}

	public void setClickRate(Integer clickRate) {
		this.clickRate = clickRate;
	}

	public void setComNum(Integer comNum) {
		this.comNum = comNum;
	}

	public void setComments(List<CommentBean> comments) {
		this.comments = comments;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setFavId(String favId) {
		this.favId = favId;
	}

	public void setFavorite(String favorite) {
		this.favorite = favorite;
	}

	public void setHead(String head) {
		this.head = head;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	/**
	 * Stores true only for 1, and false for 0 or any other number. Null throws
	 * NullPointerException on unboxing.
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

	public void setSImgUrl(String sImgUrl) {
		this.sImgUrl = sImgUrl;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	public void setTopComment(CommentBean topComment) {
		this.topComment = topComment;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setWorksId(String worksId) {
		this.worksId = worksId;
	}

	/**
	 * Follows the same rule as setNo: 1 becomes true and every other non-null value becomes false.
	 */
	public void setYe(Integer ye) {
		this.ye = ye == 1;
	}

	public void setYeNum(String yeNum) {
		this.yeNum = yeNum;
	}
}
