/*
 * Holds one page of MyWork items with a totals count, a nextPage string and a hint string, in
 * addition to what it inherits from BaseBean. The works list is kept as the reference passed in.
 */
package com.app.funny.bean;

import java.util.List;

public class MyWorks extends BaseBean {
	private String hint;
	private String nextPage;
	private Integer totals;
	private List<MyWork> works;

	public String getHint() {
		return hint;
	}

	public String getNextPage() {
		return nextPage;
	}

	public Integer getTotals() {
		return totals;
	}

	public List<MyWork> getWorks() {
		return works;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	public void setNextPage(String nextPage) {
		this.nextPage = nextPage;
	}

	public void setTotals(Integer totals) {
		this.totals = totals;
	}

	public void setWorks(List<MyWork> works) {
		this.works = works;
	}
}
