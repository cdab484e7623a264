/*
 * Wraps one page of DetailWork items with a totals count and a nextPage string, adding these
 * fields to whatever it inherits from BaseBean.
 */
package com.app.funny.bean;

import java.util.List;

public class DetailBean extends BaseBean {
	private Integer totals;
	private String nextPage;
	private List<DetailWork> works;

	public String getNextPage() {
		return nextPage;
	}

	public Integer getTotals() {
		return totals;
	}

	public List<DetailWork> getWorks() {
		return works;
	}

	public void setNextPage(String nextPage) {
		this.nextPage = nextPage;
	}

	public void setTotals(Integer totals) {
		this.totals = totals;
	}

	public void setWorks(List<DetailWork> works) {
		this.works = works;
	}

}
