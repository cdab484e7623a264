/*
 * Carries one page of HomeWork items with a totals count, a nextPage string and a newsTips string,
 * added to what it inherits from BaseBean.
 */
package com.app.funny.bean;

import java.util.List;

public class HomeBean extends BaseBean {
	private String newsTips;
	private String nextPage;
	private Integer totals;
	private List<HomeWork> works;

	public String getNewsTips() {
		return newsTips;
	}

	public String getNextPage() {
		return nextPage;
	}

	public Integer getTotals() {
		return totals;
	}

	public List<HomeWork> getWorks() {
		return works;
	}

	public void setNewsTips(String newsTips) {
		this.newsTips = newsTips;
	}

	public void setNextPage(String nextPage) {
		this.nextPage = nextPage;
	}

	public void setTotals(Integer totals) {
		this.totals = totals;
	}

	public void setWorks(List<HomeWork> works) {
		this.works = works;
	}

	/**
	 * The works list is printed through its own toString, so each HomeWork's full field dump
	 * appears inline. A null list prints as null.
	 */
	@Override
	public String toString() {
		return "HomeBean [newsTips=" + newsTips + ", nextPage=" + nextPage
				+ ", totals=" + totals + ", works=" + works + "]";
	}

}
