/*
 * Serializable holder for one album found by the media query: its bucket name, the id and absolute
 * path of its first image seen, and the photo list that the album loader keeps appending to.
 */
package com.app.funny.common.photo;

import java.io.Serializable;
import java.util.List;

public class AlbumInfo implements Serializable{
	
	/**
	 *控制相册文件夹信息，文件夹名和文件夹下的图片
	 */
	private static final long serialVersionUID = 1L;
	private String name_album;
	private int image_id;
	private String path_absolute;
	private String path_file;
	/**
	 * Shared by reference: the loader adds photos to this list after it is set, and a folder tap
	 * hands it on as is.
	 */
	private List<PhotoInfo> list;
	
	public int getImage_id() {
		return image_id;
	}
	public List<PhotoInfo> getList() {
		return list;
	}
	public String getName_album() {
		return name_album;
	}
	public String getPath_absolute() {
		return path_absolute;
	}
	public String getPath_file() {
		return path_file;
	}
	public void setImage_id(int image_id) {
		this.image_id = image_id;
	}
	public void setList(List<PhotoInfo> list) {
		this.list = list;
	}
	public void setName_album(String name_album) {
		this.name_album = name_album;
	}
	public void setPath_absolute(String path_absolute) {
		this.path_absolute = path_absolute;
	}
	public void setPath_file(String path_file) {
		this.path_file = path_file;
	}

}
