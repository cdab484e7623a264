/*
 * Pairs a message string with an int height in two public fields.
 */
package com.app.funny.bean;

import java.io.Serializable;

public class Info implements Serializable{
	public String msg;
	public int height;
}
