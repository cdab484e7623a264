package com.app.funny.common.photo;

import java.io.Serializable;

/**
 * 一张图片：MediaStore中的地址、文件路径、是否选中
 */
public class PhotoInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String path_file;
	private String path_absolute;
	private boolean choose = false;

	public String getPath_file() {
		return path_file;
	}

	public void setPath_file(String path_file) {
		this.path_file = path_file;
	}

	public String getPath_absolute() {
		return path_absolute;
	}

	public void setPath_absolute(String path_absolute) {
		this.path_absolute = path_absolute;
	}

	public boolean isChoose() {
		return choose;
	}

	public void setChoose(boolean choose) {
		this.choose = choose;
	}
}
