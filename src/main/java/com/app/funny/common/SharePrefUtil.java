/*
 * Static read and write helpers over one private SharedPreferences file named config, opened
 * lazily from the application context. Primitives go straight through. saveObj and getObj store a
 * Java-serialized object as a Base64 string, and every write uses commit, so it is written
 * synchronously before returning.
 */
package com.app.funny.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.app.funny.MyApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.commons.codec.binary.Base64;

public class SharePrefUtil {
	private static final String SP_NAME = "config";
	private static SharedPreferences sp;

	/**
	 * Captured when the class is first loaded, so MyApplication.getInstance must already be set by
	 * then.
	 */
	private static Context context = MyApplication.getInstance();

	public static void clear() {
		initSP();
		sp.edit().clear().commit();
	}

	public static boolean getBoolean(String field, boolean defaultValue) {
		initSP();
		return sp.getBoolean(field, defaultValue);
	}

	public static float getFloat(String field, float defaultValue) {
		initSP();
		return sp.getFloat(field, defaultValue);
	}

	public static int getInt(String field, int defaultValue) {
		initSP();
		return sp.getInt(field, defaultValue);
	}

	public static long getLong(String field, long defaultValue) {
		initSP();
		return sp.getLong(field, defaultValue);
	}

	public static Object getObj(Context context, String field) {
		Object obj = null;
		// The passed context is used only when the shared instance has not been opened yet; after
		// that it is ignored.
		if (sp == null) sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
		String objString = sp.getString(field, null);
		// A missing key, or the null that saveObj writes for a null object, returns null without
		// decoding. Any decode or class-loading failure also yields null.
		if (!TextUtils.isEmpty(objString)) {
			byte[] bytes = Base64.decodeBase64(objString.getBytes());
			ByteArrayInputStream bai = new ByteArrayInputStream(bytes);
			try {
				ObjectInputStream ois = new ObjectInputStream(bai);
				obj = ois.readObject();
				ois.close();
			} catch (Exception e) {
				obj = null;
			}
		}
		return obj;
	}

	public static String getString(String field, String defaultValue) {
		initSP();
		return sp.getString(field, defaultValue);
	}

	private static void initSP() {
		if (sp == null) sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
	}

	public static void saveBoolean(String field, boolean value) {
		initSP();
		sp.edit().putBoolean(field, value).commit();
	}

	public static void saveFloat(String field, float value) {
		initSP();
		sp.edit().putFloat(field, value).commit();
	}

	public static void saveInt(String field, int value) {
		initSP();
		sp.edit().putInt(field, value).commit();
	}

	public static void saveLong(String field, long value) {
		initSP();
		sp.edit().putLong(field, value).commit();
	}

	public static void saveObj(String field, Object obj) {
		initSP();
		if (null == obj) {
			// Storing null under the key makes a later getObj return null.
			sp.edit().putString(field, null).commit();
		} else {
			ByteArrayOutputStream bo = new ByteArrayOutputStream();
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bo);
				oos.writeObject(obj);
				// The object must be Serializable; otherwise writeObject throws an IOException,
				// which is swallowed, and nothing is stored.
				String objString = new String(Base64.encodeBase64(bo.toByteArray()));
				sp.edit().putString(field, objString).commit();
				oos.close();
			} catch (IOException e) {}
		}
	}

	public static void saveString(String field, String value) {
		initSP();
		sp.edit().putString(field, value).commit();
	}

}
