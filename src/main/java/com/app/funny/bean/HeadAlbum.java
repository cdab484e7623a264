/*
 * Holds one selectable avatar option as a headId plus a headIcon string, both stored and returned
 * unchanged.
 */
package com.app.funny.bean;

import java.io.Serializable;

/*
 * 作用：可更换头像
 */
public class HeadAlbum implements Serializable {
	private String headIcon;
	private String headId;

	public String getHeadIcon() {
		return headIcon;
	}

	public String getHeadId() {
		return headId;
	}

	public void setHeadIcon(String headIcon) {
		this.headIcon = headIcon;
	}

	public void setHeadId(String headId) {
		this.headId = headId;
	}
}
