package com.app.funny.bean;

/**
 * 发表评论的返回
 */
public class ReplyBean extends BaseBean {
	private String commentId;

	public String getCommentId() {
		return commentId;
	}

	public void setCommentId(String commentId) {
		this.commentId = commentId;
	}
}
