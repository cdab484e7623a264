package com.app.funny.bean;

import java.io.Serializable;

/**
 * 所有接口返回的公共部分：code 为 "000" 表示成功
 */
public class BaseBean implements Serializable {
	private String code;
	private String message;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
