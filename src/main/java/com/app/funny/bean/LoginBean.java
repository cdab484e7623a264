/*
 * Holds a user's head, integral, level, uid and userName, all stored as strings, alongside what it
 * inherits from BaseBean. The accessors neither validate nor convert anything.
 */
package com.app.funny.bean;

public class LoginBean extends BaseBean {
	private String head;
	/**
	 * Kept as a String, so callers must parse it before doing any arithmetic with it.
	 */
	private String integral;
	private String level;
	private String uid;
	private String userName;

	public String getHead() {
		return head;
	}

	public String getIntegral() {
		return integral;
	}

	public String getLevel() {
		return level;
	}

	public String getUid() {
		return uid;
	}

	public String getUserName() {
		return userName;
	}

	public void setHead(String head) {
		this.head = head;
	}

	public void setIntegral(String integral) {
		this.integral = integral;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
