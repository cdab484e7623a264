/*
 * Shows a report screen where the user types text and sees one attached image, which can come from
 * the launching intent or from a picture-source dialog. Tapping the top bar's right button hides
 * the keyboard, shows the progress dialog and starts a ReportInitTask on a new thread. initPic
 * reads the image's EXIF rotation, may re-save it, and then posts message 1 or 0 to ReportHandler.
 * commitReport posts the trimmed text and the image file as a multipart request, and
 * ReportCommitHandler handles the reply. The dialog, imagePath and selectImage are shared across
 * these steps, so onCreate must build the dialog before any of them run.
 */
package com.app.funny.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.funny.MyApplication;
import com.app.funny.R;
import com.app.funny.bean.BaseBean;
import com.app.funny.common.ConstantValue;
import com.app.funny.common.JsonRequest;
import com.app.funny.common.SelectImageUtil;
import com.app.funny.ui.DialogHelp;
import com.app.funny.ui.UIHelper;
import com.app.funny.widget.MyEditText;
import com.app.funny.widget.TopBarView;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("HandlerLeak")
public class ReportActivity extends BaseFragmentActivityUMAll implements
		OnClickListener {
	private MyEditText inputEt;
	private ImageView selectImageIV;
	TextView inputNum;
	Dialog dialog;

	/**
	 * Local file path of the image in selectImageIV. It comes from the intent extra "imagePath" or
	 * a picker result, and initPic swaps it for the path saveImage returns.
	 */
	private String imagePath;
	SelectImageUtil selectImage;

	Bitmap bitmap;

	/**
	 * External storage root plus IMAGE_CAMERA_NAME. saveImage appends "jfz_" and the file name
	 * right after this string, so any directory separator must come from the constant.
	 */
	@SuppressLint("SdCardPath")
	private String FILE_SAVEPATH = Environment
			.getExternalStorageDirectory().getAbsolutePath()
			+ ConstantValue.IMAGE_CAMERA_NAME;

	private Handler handler = new ReportHandler(this);

	public ImageLoadingListener imageLoadingListener = new ReportImageLoadingListener(this) ;

	/**
	 * Shows the dialog on the UI thread before the task starts, so the work on the new thread runs
	 * while the progress dialog is already visible.
	 */
	final void chageImage() {
		dialog.show();
		new Thread(new ReportInitTask(this)).start();
	}

	private void changeImage() {
		if (!TextUtils.isEmpty(imagePath)) {
			ImageLoader.getInstance().displayImage("file://" + imagePath,
					selectImageIV, MyApplication.getInstance().getImageOptions(), imageLoadingListener);
		}
	}

	/**
	 * A uid is required. The report URL pattern gets the uid as {0}. If attaching the image
	 * throws, the method closes the progress dialog, tells the user and sends nothing.
	 */
	final void commitReport() {
		String uid = MyApplication.getInstance().getUid();
		if (TextUtils.isEmpty(uid)) {
			Toast.makeText(context, "无用户信息", Toast.LENGTH_SHORT).show();
			return;
		}
		// trim() drops leading and trailing whitespace, so input made only of spaces is sent as an
		// empty string.
		String content = inputEt.getText().toString().trim();
		String url = context.getString(R.string.report);
		MessageFormat format = new MessageFormat(url);
		// For example, with uid "abc" every {0} in the string resource becomes "abc".
		url = format.format(new Object[] { uid });
		RequestParams params = new RequestParams();
		params.add("content", content);
		File file = new File(imagePath);
		try {
			params.put("uploadfile", file);
		} catch (Exception e) {
			dialog.dismiss();
			Toast.makeText(context, "图片选择失败，请重试！", Toast.LENGTH_SHORT).show();
			return;
		}
		// The reply is parsed as BaseBean by ReportCommitHandler, which holds both this activity
		// and the context.
		JsonRequest.post(context, url, params, new ReportCommitHandler(this, context, BaseBean.class));
	}

	final void commitSuccess() {
		// Shows the send-success dialog. ReportFinishListener receives the user's response to it.
		DialogHelp.showSendSuccess(context, new ReportFinishListener(this));
	}

	final void dismissKeyBord() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// The keyboard is hidden only when the input method reports itself active.
		if (imm.isActive()) {
			imm.hideSoftInputFromWindow(inputEt.getWindowToken(), 0);
		}
	}

	final String getNowInputNum(int inputNum) {
		// Remaining characters out of 45. For example, 12 typed gives "33", and 50 typed gives
		// "-5".
		int num = 45 - inputNum;
		return num + "";
	}

	private void initData() {
		Intent intent = getIntent();
		// The extra may be absent. imagePath is then null and changeImage displays nothing.
		imagePath = intent.getStringExtra("imagePath");
		changeImage();
	}

	private void initListener() {
		topbar.rightTopBar.setOnClickListener(this);
		selectImageIV.setOnClickListener(this);

		// The watcher and the key listener both hold this activity, which lets them update
		// inputNum and react to keys.
		inputEt.addTextChangedListener(new ReportTextWatcher(this));
		inputEt.setOnKeyListener(new ReportKeyListener(this));
	}

	final void initPic() {
		boolean isGif = UIHelper.isGif(imagePath);
		// A GIF skips the EXIF read and the re-save and reports success (1) at once.
		if (isGif) {
			handler.sendEmptyMessage(1);
			return;
		}
		int degree = 0;
		if (!TextUtils.isEmpty(imagePath)) {
			degree = readPictureDegree(imagePath);
		}
		if (degree != 0) {
			// A rotated image is re-saved and imagePath is replaced with the new file. If
			// saveImage returns null, the handler gets 0 and imagePath is now null.
			imagePath = saveImage();
			if (TextUtils.isEmpty(imagePath)) {
				handler.sendEmptyMessage(0);
			} else {
				handler.sendEmptyMessage(1);
			}
		} else {
			handler.sendEmptyMessage(1);
		}
	}

	private void initView() {
		topbar = (TopBarView) findViewById(R.id.topbar);
		inputEt = (MyEditText) findViewById(R.id.inputET);
		selectImageIV = (ImageView) findViewById(R.id.imageIV);
		inputNum = (TextView) findViewById(R.id.inputNum);
	}

	/**
	 * Maps the EXIF orientation tag to 90, 180 or 270 degrees. Any other tag value, a missing tag
	 * or an IOException while reading yields 0.
	 */
	public int readPictureDegree(String path) {
		int degree = 0;
		try {
			ExifInterface exifInterface = new ExifInterface(path);
			int orientation = exifInterface.getAttributeInt(
					ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);
			switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				degree = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				degree = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				degree = 270;
				break;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return degree;
	}

	private String saveImage() {
		String cutImagePath = null;
		if (bitmap != null) {
			// The timestamp has second precision, so two saves in the same second target the same
			// name. createNewFile then returns false and the stream overwrites the file.
			DateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
			Date dt = new Date();
			String timeStamp = df.format(dt);
			String saveName = FILE_SAVEPATH + "jfz_" + timeStamp + ".jpg";
			cutImagePath = saveName;
			File cutFile = new File(saveName);
			FileOutputStream fileout = null;
			try {
				cutFile.createNewFile();
				fileout = new FileOutputStream(cutFile);
				// Writes JPEG at quality 100. Any exception from creating, writing or flushing
				// sets the returned path to null.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileout);
				fileout.flush();
			} catch (Exception e) {
				cutImagePath = null;
			} finally {
				// The bitmap is recycled in finally whether or not the write succeeded, so it
				// cannot be drawn or compressed afterwards.
				bitmap.recycle();
				try {
					if (fileout != null) {
						fileout.close();
					}
				} catch (IOException e) {
				}
			}
		}
		return cutImagePath;
	}

	@Override
	protected void clearInfo() {
		selectImageIV = null;
		inputNum = null;
		inputEt = null;
		imagePath = null;
		selectImage = null;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 8 is accepted whenever data is present, whatever the resultCode. Request
		// code 1 needs RESULT_OK and takes the path from selectImage instead of the intent.
		if (requestCode == 8 && data != null) {
			Bundle b = data.getExtras();
			imagePath = b.getString("photoPath");
			if (TextUtils.isEmpty(imagePath)) {
				Toast.makeText(context, "图片选择失败，请重试！", Toast.LENGTH_SHORT).show();
			} else {
				changeImage();
			}
		} else if (resultCode == Activity.RESULT_OK && requestCode == 1) {
			// If selectImage was never set, a code 1 result is ignored without any message.
			if (selectImage != null) {
				imagePath = selectImage.imagePath;
				if (TextUtils.isEmpty(imagePath)) {
					Toast.makeText(context, "图片选择失败，请重试！", Toast.LENGTH_SHORT)
							.show();
				} else {
					changeImage();
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imageIV:
			String[] items2 = getResources().getStringArray(R.array.picPath);
			// ReportDialogCallback receives which entry of the picPath array was chosen.
			DialogHelp.ShowSelectPic(context, items2, new ReportDialogCallback(this));
			break;

		case R.id.activity_content_title_right:
			dismissKeyBord();
			chageImage();
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_report);

		// The dialog must exist before chageImage, commitReport or the commit handler call show or
		// dismiss.
		dialog = DialogHelp.getDialogBuilder(context);

		// initView must run first, because the listeners and changeImage use the views it finds.
		// initData runs last so that selectImageIV is ready.
		initView();
		initListener();
		initData();
	}
}
