package com.app.funny.common.photo;

import java.util.HashMap;

/**
 * 
 * Map 工具类
 * 
 */
public class ThumbnailsUtil {

	/**
	 * Static, so entries last for the whole process until clear() is called. Access is not
	 * synchronised.
	 */
	private static HashMap<Integer, String> hash = new HashMap<Integer, String>();

	/**
	 * 获取hash中对应id的路径
	 * 
	 * @param key
	 *            id
	 * @param defValue
	 *            返回默认值
	 * @return 存在时为对应的路径，否则为默认值
	 */
	public static String MapgetHashValue(int key, String defValue) {
		String str = defValue;
		if (hash != null) {
			// containsKey means an id stored with a null path returns null rather than defValue.
			if (hash.containsKey(key)) {
				str = hash.get(key);
			}
		}
		return str;
	}

	/**
	 * 清除map
	 */
	public static void clear() {
		hash.clear();
	}

	/**
	 * 添加记录
	 * 
	 * @param id
	 *            图片id
	 * @param path
	 *            图片路径
	 */
	public static void put(Integer id, String path) {
		hash.put(id, path);
	}
}
