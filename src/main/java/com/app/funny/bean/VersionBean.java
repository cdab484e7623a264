/*
 * Carries version information: an Integer type, a title, a now string, a list of remark lines and
 * a download string, added to what it inherits from BaseBean.
 */
package com.app.funny.bean;

import java.util.List;

public class VersionBean extends BaseBean {
	private Integer type;
	private String title;
	private String now;
	/**
	 * Stored as the list that was passed in. A null stays null, and iterating over it would then
	 * throw NullPointerException.
	 */
	private List<String> remark;
	private String download;

	public String getDownload() {
		return download;
	}

	public String getNow() {
		return now;
	}

	public List<String> getRemark() {
		return remark;
	}

	public String getTitle() {
		return title;
	}

	public Integer getType() {
		return type;
	}

	public void setDownload(String download) {
		this.download = download;
	}

	public void setNow(String now) {
		this.now = now;
	}

	public void setRemark(List<String> remark) {
		this.remark = remark;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(Integer type) {
		this.type=type;
	}

}
