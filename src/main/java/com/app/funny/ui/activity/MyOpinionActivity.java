/*
 * Collects feedback text, counted against 300 characters, and an optional picture, then posts them
 * for the current user as a request with an attached file. The text watcher and key listener
 * receive this activity. The picture path returns through onActivityResult after the select
 * dialog, is stored in imagePath and shown as a thumbnail. submitMyOpinion reads canInputNum and
 * imagePath when submit is tapped.
 */
package com.app.funny.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.app.funny.MyApplication;
import com.app.funny.R;
import com.app.funny.bean.BaseBean;
import com.app.funny.common.JsonRequest;
import com.app.funny.common.SelectImageUtil;
import com.app.funny.ui.DialogHelp;
import com.app.funny.widget.MyEditText;
import com.app.funny.widget.MyTextView;
import com.app.funny.widget.TopBarView;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.text.MessageFormat;

/***
 * 意见反馈页
 */
public class MyOpinionActivity extends BaseFragmentActivityUMAll implements
		OnClickListener {

	private MyEditText inputET;
	private ImageView selectImageIV;
	private MyTextView submitTV;
	MyTextView inputNumTV;
	private String imagePath;
	/**
	 * Remaining-character count. submitMyOpinion derives the typed length as 300 minus this value.
	 */
	int canInputNum = 300;
	SelectImageUtil selectImage;

	private void initListener() {
		selectImageIV.setOnClickListener(this);
		submitTV.setOnClickListener(this);
		inputET.addTextChangedListener(new MyOpinionTextWatcher(this));
		inputET.setOnKeyListener(new MyOpinionKeyListener(this));
	}

	private void initView() {
		inputET = (MyEditText) findViewById(R.id.input_et);
		selectImageIV = (ImageView) findViewById(R.id.select_image_iv);
		inputNumTV = (MyTextView) findViewById(R.id.input_num_tv);
		submitTV = (MyTextView) findViewById(R.id.submit_tv);
		topbar = (TopBarView) findViewById(R.id.topbar_view);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A result that is not OK, or any other request code, leaves imagePath as it was.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 0:
				// Request 0 reads the path out of the returned intent, while request 1 uses the
				// path already stored on selectImage.
				imagePath = selectImage.getImagePath(data);
				updateImageView();
				break;
			case 1:
				imagePath = selectImage.imagePath;
				updateImageView();
				break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.select_image_iv:
			String[] typeList = getResources().getStringArray(R.array.select);
			DialogHelp.ShowSelectPic(context, typeList,
					new MyOpinionDialogCallback(this));
			break;
		case R.id.submit_tv:
			dismissKeyBord();
			submitMyOpinion();
			break;
		}
	}

	/***
	 * 隐藏软键盘
	 */
	final void dismissKeyBord() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hides the soft keyboard using the input field's window token before the submit dialogs
		// or the request appear.
		if (imm.isActive()) {
			imm.hideSoftInputFromWindow(
					inputET.getWindowToken(),
					0);
		}
	}

	/**
	 * 获取剩余可输入字数
	 * @param number
	 * @return 300 减去 number
	 */
	final int getNowInputNum(int number) {
		// For example, number 120 gives 180.
		int realNum = 300 - number;
		return realNum;
	}

	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_opinion);
		initView();
		initListener();
	}

	@Override
	protected void clearInfo() {

	}

	/** 提交反馈 */
	final void submitMyOpinion() {
		// At the initial value of 300 this is 0, so the no-input dialog shows. For example,
		// canInputNum 297 gives 3 and the too-short dialog, while 295 gives 5 and the request is
		// sent.
		int realNum = 300 - canInputNum;
		if (realNum <= 0) {// 如果内容小于等于0
			DialogHelp.showNoInput(context);
			return;
		} else if (realNum > 0 && realNum < 5) {// 如果内容可以提交,但是小于5
			DialogHelp.showLessInput(context);
			return;
		} else {
			// Trimming happens after the length check, so leading and trailing spaces count toward
			// the minimum but are not sent.
			String content = inputET.getText().toString().trim();
			String uid = MyApplication.getInstance().getUid();
			if (TextUtils.isEmpty(uid)) {
				Toast.makeText(context, "无用户信息", Toast.LENGTH_SHORT).show();
			} else {
				MessageFormat messageFormat = new MessageFormat(
						context.getString(R.string.url_my_opinion));
				String url = messageFormat.format(new Object[] { uid });
				RequestParams params = new RequestParams();
				// The endpoint receives the text under the form field content and the picture
				// under uploadfile.
				params.add("content", content);
				// The image is optional. If the file cannot be attached, the method says so and
				// returns without sending.
				if (!TextUtils.isEmpty(imagePath)) {
					File file = new File(imagePath);
					try {
						params.put("uploadfile", file);
					} catch (Exception e) {
						Toast.makeText(context, "图片选择失败，请重试！", Toast.LENGTH_SHORT).show();
						return;
					}
				}
				// The DialogHelp dialog builder goes to the response handler together with
				// BaseBean as the expected reply type.
				JsonRequest.post(context, url, params,
						new MyOpinionResponseHandler(this, context,
								BaseBean.class, DialogHelp
										.getDialogBuilder(context)));
			}
		}
	}

	/** 更新所选图片的缩略图 */
	private void updateImageView() {
		ImageLoader.getInstance().displayImage("file://" + imagePath,
				selectImageIV, MyApplication.getInstance().getImageOptions());
	}
}
