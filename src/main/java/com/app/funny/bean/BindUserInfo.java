/*
 * Pairs a text string with an int imageResource value in two public fields that callers assign
 * directly.
 */
package com.app.funny.bean;

import java.io.Serializable;

/**
 * 作用：绑定的用户信息
 */
public class BindUserInfo implements Serializable {
    public String text;
    public int imageResource;
}
