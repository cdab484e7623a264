/*
 * Sets up the global Universal Image Loader, doing the work only when UniversalImageLoadTool
 * reports it is not yet initialized.
 */
package com.app.funny.common.photo;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

/**
 * 初始化配置UIL获取手机图片缓存
 *
 */
public class CheckImageLoaderConfiguration {

	private static final long discCacheLimitTime = 1296000;

	/**
	 * 作为初始化控制点.
	 * 
	 * @param context
	 *            上下文
	 */
	public static void checkImageLoaderConfiguration(Context context) {
		// Because of this guard, only the first call builds a configuration and later calls leave
		// it in place.
		if (!UniversalImageLoadTool.checkImageLoader()) {
			// The disk cache is capped at 50 * 1024 * 1024 = 52,428,800 bytes and the memory cache
			// at 2 * 1024 * 1024 = 2,097,152 bytes; LIFO loads the latest requested images first,
			// and threads run at NORM_PRIORITY - 2 = 3.
			@SuppressWarnings("deprecation")
			ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(context)
					.threadPriority(Thread.NORM_PRIORITY - 2)// 当前线程的优先级
					.denyCacheImageMultipleSizesInMemory()// 拒绝缓存多个图片
					.discCacheFileNameGenerator(new Md5FileNameGenerator())// MD5 文件名
					.discCacheSize(50 * 1024 * 1024)
					.tasksProcessingOrder(QueueProcessingType.LIFO).memoryCache(new WeakMemoryCache()).memoryCacheSize(2 * 1024 * 1024)
					.writeDebugLogs().build();
			ImageLoader.getInstance().init(configuration);
		}
	}

}
