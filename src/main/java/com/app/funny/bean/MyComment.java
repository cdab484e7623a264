/*
 * Holds one page of CommentBean entries with a totals count and a nextPage string. Its shape
 * matches DetailComment, but it is a separate type; the two share only BaseBean as a parent.
 */
package com.app.funny.bean;

import java.util.List;

/*
 * 作用：我的评论
 */
public class MyComment extends BaseBean {
	private String nextPage;
	private List<CommentBean> comments;
	private Integer totals;

	public List<CommentBean> getComments() {
		return comments;
	}

	public String getNextPage() {
		return nextPage;
	}

	public Integer getTotals() {
		return totals;
	}

	public void setComments(List<CommentBean> comments) {
		this.comments = comments;
	}

	public void setNextPage(String nextPage) {
		this.nextPage = nextPage;
	}

	public void setTotals(Integer totals) {
		this.totals = totals;
	}

}
