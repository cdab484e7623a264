/*
 * Carries one page of ReviewWork items with a totals count and a nextPage string, added to what it
 * inherits from BaseBean.
 */
package com.app.funny.bean;

import java.util.List;

public class ReviewBean extends BaseBean {
	private Integer totals;
	private String nextPage;
	private List<ReviewWork> works;

	public String getNextPage() {
		return nextPage;
	}

	public Integer getTotals() {
		return totals;
	}

	public List<ReviewWork> getWorks() {
		return works;
	}

	public void setNextPage(String nextPage) {
		this.nextPage = nextPage;
	}

	public void setTotals(Integer totals) {
		this.totals = totals;
	}

	public void setWorks(List<ReviewWork> works) {
		this.works = works;
	}

	/**
	 * Prints the works list inline through each ReviewWork's toString. A null list shows as null.
	 */
	@Override
	public String toString() {
		return "ReviewBean [nextPage=" + nextPage + ", totals=" + totals
				+ ", works=" + works + "]";
	}
}
