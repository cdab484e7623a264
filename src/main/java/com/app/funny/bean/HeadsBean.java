/*
 * Wraps a list of HeadAlbum avatar options and keeps the list reference exactly as it was passed
 * in.
 */
package com.app.funny.bean;

import java.util.List;

public class HeadsBean extends BaseBean {
	private List<HeadAlbum> headAlbum;

	public List<HeadAlbum> getHeadAlbum() {
		return headAlbum;
	}

	public void setHeadAlbum(List<HeadAlbum> headAlbum) {
		this.headAlbum = headAlbum;
	}
}
