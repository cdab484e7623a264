package com.app.funny.common;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * 拍照（请求码1）、从相册选图、裁剪（结果的请求码为0）
 */
public class SelectImageUtil {
	private final Activity activity;
	/** 拍照保存的路径 */
	public String imagePath;
	/** 裁剪后保存的路径 */
	public String cutImagePath;

	public SelectImageUtil(Activity activity) {
		this.activity = activity;
	}

	private File newFile(String prefix) {
		File dir = new File(Environment.getExternalStorageDirectory(), ConstantValue.IMAGE_CAMERA_NAME);
		dir.mkdirs();
		return new File(dir, prefix + System.currentTimeMillis() + ".jpg");
	}

	public void selectImageByCamera() {
		File file = newFile("camera_");
		imagePath = file.getAbsolutePath();
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
		activity.startActivityForResult(intent, 1);
	}

	public void selectImageBySD(int requestCode) {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
		activity.startActivityForResult(intent, requestCode);
	}

	/**
	 * 相册返回的Uri转成文件路径
	 */
	public String getImagePath(Intent data) {
		Uri uri = data == null ? null : data.getData();
		if (uri == null) {
			return null;
		}
		if ("file".equals(uri.getScheme())) {
			return uri.getPath();
		}
		Cursor cursor = activity.getContentResolver().query(uri, new String[] { MediaStore.Images.Media.DATA }, null, null, null);
		if (cursor == null) {
			return null;
		}
		try {
			return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) : null;
		} finally {
			cursor.close();
		}
	}

	/**
	 * 裁剪图片，结果以请求码0返回
	 * @param type 0 裁剪拍照的图片（imagePath），1 裁剪传入的uri
	 */
	public void startActionCrop(Uri uri, int type) {
		Uri source = type == 0 ? Uri.fromFile(new File(imagePath)) : uri;
		File out = newFile("crop_");
		cutImagePath = out.getAbsolutePath();
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(source, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 200);
		intent.putExtra("outputY", 200);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(out));
		activity.startActivityForResult(intent, 0);
	}
}
