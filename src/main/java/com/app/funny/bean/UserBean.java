/*
 * Holds a user's integral, uid, head, level and a headAlbum list, on top of what it inherits from
 * BaseBean. Here the album is a plain list of strings, whereas HeadsBean holds HeadAlbum objects
 * that each carry an id and an icon.
 */
package com.app.funny.bean;

import java.util.List;

public class UserBean extends BaseBean {
	private String integral;
	private String uid;
	private String head;
	private List<String> headAlbum;
	private String level;

	public String getHead() {
		return head;
	}

	public List<String> getHeadAlbum() {
		return headAlbum;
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

	public void setHead(String head) {
		this.head = head;
	}

	public void setHeadAlbum(List<String> headAlbum) {
		this.headAlbum = headAlbum;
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

}
