package com.app.funny.common;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 保存图片到 ConstantValue.IMAGE_DOWNLOAD_NAME
 * 返回：0 保存成功，1 保存失败，2 已经存在
 */
public class ImageUtil {

	public static int saveImage(ImageView iv, String url) {
		Drawable drawable = iv == null ? null : iv.getDrawable();
		if (url == null || !(drawable instanceof BitmapDrawable) || ((BitmapDrawable) drawable).getBitmap() == null) {
			return 1;
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		boolean png = url.toLowerCase().endsWith("png");
		((BitmapDrawable) drawable).getBitmap().compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, bytes);
		return saveGifImage(bytes.toByteArray(), url);
	}

	/** 原样保存字节（GIF不重新编码） */
	public static int saveGifImage(byte[] gif, String url) {
		File file = getFile(url);
		if (gif == null || file == null) {
			return 1;
		}
		if (file.exists()) {
			return 2;
		}
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(file);
			out.write(gif);
			return 0;
		} catch (IOException e) {
			return 1;
		} finally {
			close(out);
		}
	}

	/** 文件名取自图片地址的最后一段 */
	private static File getFile(String url) {
		if (url == null || !Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			return null;
		}
		File dir = new File(Environment.getExternalStorageDirectory(), ConstantValue.IMAGE_DOWNLOAD_NAME);
		if (!dir.exists() && !dir.mkdirs()) {
			return null;
		}
		String name = url.substring(url.lastIndexOf('/') + 1);
		return new File(dir, name.length() == 0 ? String.valueOf(url.hashCode()) : name);
	}

	private static void close(FileOutputStream out) {
		try {
			if (out != null) {
				out.close();
			}
		} catch (IOException e) {
		}
	}
}
