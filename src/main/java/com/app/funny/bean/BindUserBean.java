/*
 * Holds one user's identifier, display name and avatar together with the slot that user is bound
 * to. bindPosition starts at -1, which the field comment marks as not bound.
 */
package com.app.funny.bean;

import java.io.Serializable;

public class BindUserBean implements Serializable {
	private	String loginId;	//用户唯一标识
	private	String userName;	//用户名称
	private	String userHead;	//用户头像
	/**
	 * The setter does no range check, so any int it receives replaces the -1 not-bound marker.
	 */
	private int bindPosition = -1;//当前绑定的位置      -1：没有绑定

	public int getBindPosition() {
		return bindPosition;
	}
	public String getLoginId() {
		return loginId;
	}
	public String getUserHead() {
		return userHead;
	}
	public String getUserName() {
		return userName;
	}
	public void setBindPosition(int bindPosition) {
		this.bindPosition = bindPosition;
	}
	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}
	public void setUserHead(String userHead) {
		this.userHead = userHead;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
}
