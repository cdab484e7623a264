/*
 * Declares a two-way string transform: encrypt produces text, and decrypt maps that text back.
 */
package com.app.funny.common;

public interface DataEncoder {
	public abstract String decrypt(final String encryptedData);
	public abstract String encrypt(final String data);
}
