/*
 * Thin static wrappers over Android platform calls, so callers need no version checks of their
 * own. Cache-directory lookups, thumbnail lookups and transition overrides pass straight through.
 * recreate and setLayerType run only on Honeycomb (API 11) or later, and setUiOptions only on Ice
 * Cream Sandwich (API 14) or later.
 */
package com.app.funny.common;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;

import java.io.File;

public class MethodsCompat {
	public static File getExternalCacheDir(Context context) {
		return context.getExternalCacheDir();
	}

	public static Bitmap getThumbnail(ContentResolver cr, long origId, int kind, BitmapFactory.Options options) {
		return MediaStore.Images.Thumbnails.getThumbnail(cr,origId,kind,options);
	}

	/** Activity跳转动画 */
	public static void overridePendingTransition(Activity at, int inAnim, int outAnim) {
		at.overridePendingTransition(inAnim, outAnim);

	}

	/** 刷新Activity */
	public static void recreate(Activity at) {
		// Below API 11 this does nothing, so the activity keeps its current state instead of being
		// rebuilt.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
			at.recreate();
	}

	/**android3.0新加入View硬件加速*/
	public static void setLayerType(View view, int layerType, Paint paint) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
			view.setLayerType(layerType, paint);

	}

	public static void setUiOptions(Window window, int uiOptions) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
			window.setUiOptions(uiOptions);

	}
}
