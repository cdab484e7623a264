/*
 * Holds one page of CommentBean entries with a totals count and a nextPage string, added to what
 * it inherits from BaseBean. The comments list is kept as the reference passed in.
 */
package com.app.funny.bean;

import java.util.List;

public class DetailComment extends BaseBean {
	private Integer totals;
	private String nextPage;
	private List<CommentBean> comments;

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
