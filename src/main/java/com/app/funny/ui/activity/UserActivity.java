/*
 * Shows the user center screen and routes each tap to another screen. On every resume it refreshes
 * the user name, level text and avatar from the stored LoginBean, and it shows or hides logout
 * according to the stored bind position. The report entry opens a picture-source dialog. A picked
 * image path that comes back through onActivityResult is forwarded to ReportActivity instead of
 * being shown here. Logout replaces the stored bind user and calls CommonApi.login.
 */
package com.app.funny.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.funny.MyApplication;
import com.app.funny.R;
import com.app.funny.bean.BindUserBean;
import com.app.funny.bean.LoginBean;
import com.app.funny.common.CommonApi;
import com.app.funny.common.SelectImageUtil;
import com.app.funny.ui.DialogHelp;
import com.app.funny.ui.UIHelper;
import com.app.funny.widget.CircleImageView;
import com.app.funny.widget.MyTextView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.MessageFormat;

public class UserActivity extends BaseFragmentActivityUMAll implements
		OnClickListener {
	private MyTextView reportTV;
	private MyTextView judgeTV;
	private MyTextView myWorksTV;
	private MyTextView myCommentsTV;
	private MyTextView myCollectionTV;
	private MyTextView myOpinionTV;
	private TextView outLoginTV;
	private TextView mySetTV;
	private TextView backupTV;

	private TextView dengjiTV;
	private TextView userNameTV;
	private ImageView dengjiHelpImage;
	private CircleImageView headImage;


	/**
	 * Holds the last picked image path, which only passes through on its way to ReportActivity.
	 * selectImage is only read here, never created.
	 */
	private String imagePath;
	SelectImageUtil selectImage;
	
	/**
	 * Called from onResume, so changes made on screens opened from here appear when the user comes
	 * back.
	 */
	final void initData() {
		BindUserBean user = MyApplication.getInstance().getBindUserBean();
		// A bind position of -1, or no stored bind user, counts as not bound. In that case the
		// logout entry and both divider lines are hidden together.
		if(user != null && user.getBindPosition() != -1 ) {
			outLoginTV.setVisibility(View.VISIBLE);
			findViewById(R.id.middleLine).setVisibility(View.VISIBLE);
			findViewById(R.id.bottomLine).setVisibility(View.VISIBLE);
		} else {
			outLoginTV.setVisibility(View.GONE);
			findViewById(R.id.middleLine).setVisibility(View.GONE);
			findViewById(R.id.bottomLine).setVisibility(View.GONE);
		}


		LoginBean loginBean = MyApplication.getInstance().getLoginBean();
		// With no LoginBean, the name, level and avatar views keep whatever they showed before.
		if (loginBean != null) {
			userNameTV.setText(loginBean.getUserName());
			MessageFormat format = new MessageFormat(context
					.getString(R.string.dengji));
			// The integral fills {0} and the level fills {1} in the dengji string resource.
			String dengji = format.format(new Object[] {
					loginBean.getIntegral(), loginBean.getLevel() });
			dengjiTV.setText(dengji);
			ImageLoader.getInstance().displayImage(loginBean.getHead(),
					headImage, MyApplication.getInstance().getImageOptions());
		}
	}

	private void initListener() {
		reportTV.setOnClickListener(this);
		judgeTV.setOnClickListener(this);
		myWorksTV.setOnClickListener(this);
		myCommentsTV.setOnClickListener(this);
		myCollectionTV.setOnClickListener(this);
		myOpinionTV.setOnClickListener(this);
		mySetTV.setOnClickListener(this);
		outLoginTV.setOnClickListener(this);
		backupTV.setOnClickListener(this);
		dengjiHelpImage.setOnClickListener(this);
		headImage.setOnClickListener(this);
	}

	private void initView() {
		reportTV = (MyTextView) findViewById(R.id.reportTV);
		judgeTV = (MyTextView) findViewById(R.id.judgeTV);
		myWorksTV = (MyTextView) findViewById(R.id.myWorksTV);
		myCommentsTV = (MyTextView) findViewById(R.id.myCommentsTV);
		myCollectionTV = (MyTextView) findViewById(R.id.myCollectionTV);
		myOpinionTV = (MyTextView) findViewById(R.id.myOpinionTV);
		outLoginTV = (TextView) findViewById(R.id.outLoginTV);
		mySetTV = (TextView) findViewById(R.id.mySetTV);
		backupTV = (TextView) findViewById(R.id.backupTV);
		dengjiHelpImage = (ImageView) findViewById(R.id.dengjiHelpImage);
		headImage = (CircleImageView) findViewById(R.id.headImage);
		userNameTV = (TextView) findViewById(R.id.userNameTV);
		dengjiTV = (TextView) findViewById(R.id.dengjiTV);
	}

	private void outLogin() {
		// Storing a fresh BindUserBean replaces the bound account before the login call.
		// UserLoginResultListener receives that call's result.
		BindUserBean user = new BindUserBean() ;
		MyApplication.getInstance().setBindUserBean(user);
		CommonApi.login(new UserLoginResultListener(this));
	}


	@Override
	protected void clearInfo() {
		// Clears every view reference and the picker state so that this activity holds none of
		// them after clearing.
		reportTV = null;
		judgeTV = null;
		myWorksTV = null;
		myCommentsTV = null;
		myCollectionTV = null;
		myOpinionTV = null;
		outLoginTV = null;
		userNameTV = null;
		mySetTV = null;
		backupTV = null;
		headImage = null;
		dengjiHelpImage = null;
		dengjiTV = null;

		imagePath = null;
		selectImage = null;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Same result handling as ReportActivity. Code 8 reads "photoPath" from the extras
		// whatever the resultCode, and code 1 with RESULT_OK reads selectImage.imagePath. A
		// non-empty path opens ReportActivity with it.
		if (requestCode == 8 && data != null) {
			Bundle b = data.getExtras();
			imagePath = b.getString("photoPath");
			if (TextUtils.isEmpty(imagePath)) {
				Toast.makeText(context, "图片选择失败，请重试！", Toast.LENGTH_SHORT).show();
			} else {
				UIHelper.toReportActivity(context, imagePath);
			}
		} else if (resultCode == Activity.RESULT_OK && requestCode == 1) {
			// A null selectImage makes a code 1 result do nothing, with no toast.
			if (selectImage != null) {
				imagePath = selectImage.imagePath;
				if (TextUtils.isEmpty(imagePath)) {
					Toast.makeText(context, "图片选择失败，请重试！", Toast.LENGTH_SHORT)
							.show();
				} else {
					UIHelper.toReportActivity(context, imagePath);
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.reportTV:
			String[] items2 = getResources().getStringArray(R.array.picPath);
			// UserAvatarPickListener gets the chosen entry of the picPath array.
			DialogHelp.ShowSelectPic(context, items2, new UserAvatarPickListener(this));
			break;

		case R.id.judgeTV:
			UIHelper.toJudgeActivity(context);
			break;

		case R.id.myWorksTV:
			UIHelper.toMyWorksActivity(context);
			break;

		case R.id.myCommentsTV:
			UIHelper.toMyCommentsActivity(context);
			break;

		case R.id.myCollectionTV:
			UIHelper.toMyCollectionActivity(context);
			break;

		case R.id.myOpinionTV:
			UIHelper.toMyOpinionActivity(context);
			break;

		case R.id.outLoginTV:
			outLogin();
			break;

		case R.id.mySetTV:
			UIHelper.toMySetActivity(context);
			break;

		case R.id.backupTV:
			finish();
			break;

		case R.id.dengjiHelpImage:
			UIHelper.toDengJiHelpActivity(context);
			break;

		case R.id.headImage:
			// With no break this case falls into default, which only breaks, so the only effect is
			// opening the user info screen.
			UIHelper.toUserInfoActivity(context);

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user);
		// initData is not called here because onResume always follows onCreate and loads the data.
		initView();
		initListener();
	}

	@Override
	public void onResume() {
		super.onResume();
		initData();
	}
}
