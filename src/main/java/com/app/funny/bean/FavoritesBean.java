package com.app.funny.bean;

/**
 * Carries only the favId, which stays null until setFavId is called.
 */
public class FavoritesBean extends BaseBean {
	private String favId;

	public String getFavId() {
		return favId;
	}

	public void setFavId(String favId) {
		this.favId = favId;
	}
	
}
