/*
 * Static facade over one ImageLoader captured when the class loads. CheckImageLoaderConfiguration
 * calls checkImageLoader to initialize it only once, and PhotoScrollListener drives pause and
 * resume.
 */
package com.app.funny.common.photo;

import com.app.funny.MyApplication;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

/**
 * 图片加载工具.
 */
public class UniversalImageLoadTool {

	/**
	 * getInstance returns the library's process-wide singleton, so this field and direct
	 * ImageLoader.getInstance() calls elsewhere reach the same loader.
	 */
	private static ImageLoader imageLoader = ImageLoader.getInstance();

	/**
	 * 判断ImageLoader是否初始化
	 */
	public static boolean checkImageLoader() {
		return imageLoader.isInited();
	}

	/**
	 * 取消图片异步载入
	 */
	public static void stop() {
		imageLoader.stop();
	}

	/**
	 * 清除内存和文件缓存
	 */
	public static void clear() {
		imageLoader.clearMemoryCache();
		imageLoader.clearDiscCache();
	}

	/**
	 * 销毁ImageLoader，并回收所有的缓存
	 */
	public static void destroy() {
		imageLoader.destroy();
	}

	/**
	 * 暂停图片加载
	 */
	public static void pause() {
		imageLoader.pause();
	}

	/**
	 * 恢复暂停的图片加载
	 */
	public static void resume() {
		imageLoader.resume();
	}

	/**
	 * 加载图片
	 * 
	 * @param uri
	 *            图片路径
	 * @param imageAware
	 *            图片实体View
	 * @param index
	 *            未使用
	 */
	public static void disPlay(String uri, ImageAware imageAware, int index) {
		// Uses the same application-wide display options as PhotoAdapter.
		DisplayImageOptions options = MyApplication.getInstance().getImageOptions();
		imageLoader.displayImage(uri, imageAware, options);
	}

	public static ImageLoader getImageLoader() {
		return imageLoader;
	}

}
