/*
 * Lets a logged-in user write a comment on one work, showing their name and avatar, and posts it
 * to the server. onCreate runs initView, initListener and then initData; the listeners must be
 * attached after the views are found. Tapping the top-bar right button hides the keyboard and
 * calls commitReport, which validates the text and posts it. The response handler receives this
 * activity, and commitSuccess shows the sent dialog.
 */
package com.app.funny.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.content.Context;

import com.app.funny.MyApplication;
import com.app.funny.R;
import com.app.funny.bean.LoginBean;
import com.app.funny.bean.ReplyBean;
import com.app.funny.common.JsonRequest;
import com.app.funny.ui.DialogHelp;
import com.app.funny.widget.CircleImageView;
import com.app.funny.widget.MyEditText;
import com.app.funny.widget.MyTextView;
import com.app.funny.widget.TopBarView;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.MessageFormat;

/**
 * 写评论的界面
 * 
 */
public class AddCommentActivity extends BaseFragmentActivityUMAll implements View.OnClickListener {

	private MyEditText inputEt;
	TextView inputNumTv;
	private CircleImageView headIV;
	private MyTextView nameTV;

	/**
	 * Last text handed to the server, set just before the post so it is available after the reply.
	 */
	String myComment;

	private String worksId;
	/**
	 * Changed only through getNowInputNum, and commitReport checks it against the 5-character
	 * minimum.
	 */
	private int inputNum = 0;// 当前输入字数

	@Override
	protected void clearInfo() {
		// Drops view and data references when the base activity asks for cleanup.
		inputNumTv = null;
		inputEt = null;
		headIV = null;
		nameTV = null;
		worksId = null;
		myComment = null;
		inputNum = 0;
	}

	// 提交
	final void commitReport() {
		LoginBean loginBean = MyApplication.getInstance().getLoginBean();
		String uid = loginBean == null ? null : loginBean.getUid();
		// With no logged-in user the tap does nothing and shows no message.
		if (TextUtils.isEmpty(uid)) {
			return;
		}
		String comment = inputEt.getText().toString().trim();// 获取评论内容
		if (TextUtils.isEmpty(comment)) {// 文本为空
			DialogHelp.showErrorDialog(context, "还木有输入哦");
		} else if (inputNum < 5) {
			DialogHelp.showErrorDialog(context, "最少输入5个字符");
		} else {
			RequestParams params = new RequestParams();
			params.add("content", comment);
			myComment = comment;
			// 拼接请求地址
			String url = new MessageFormat(context.getString(R.string.url_add_comment)).format(new Object[] { worksId, uid });
			JsonRequest.post(context, url, params, new AddCommentResponseHandler(this, context, ReplyBean.class));
		}
	}

	// 评论成功
	final void commitSuccess(String comment) {
		DialogHelp.showSendSuccess(context, new AddCommentExitListener(this, comment));// 显示发送成功的对话框
	}

	// 记录当前输入字数，返回剩余可输入字数
	final String getNowInputNum(int tempInputNum) {
		inputNum = tempInputNum;
		// Remaining count against a 140 limit as a string, e.g. 30 gives "110" and 150 gives
		// "-10"; no clamping is done.
		return 140 - tempInputNum + "";
	}

	// 收起键盘
	final void dismissKeyBord() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// isActive() with no arguments checks whether the input method is active at all before
		// hiding it from the input's window.
		if (imm.isActive()) {
			imm.hideSoftInputFromWindow(inputEt.getWindowToken(), 0);
		}

	}

	private void initData() {
		// The id of the work being commented on, read from the intent that opened this screen.
		worksId = getIntent().getStringExtra("worksId");
		LoginBean loginBean = MyApplication.getInstance().getLoginBean();
		// Without login data the name and avatar stay as in the layout.
		if (loginBean != null) {
			nameTV.setText(loginBean.getUserName() + ":");
			ImageLoader.getInstance().displayImage(loginBean.getHead(), headIV, MyApplication.getInstance().getImageOptions());
		}
	}

	private void initListener() {
		topbar.rightTopBar.setOnClickListener(this);
		inputEt.setOnKeyListener(new AddCommentKeyListener(this));
		inputEt.addTextChangedListener(new AddCommentTextWatcher(this));
	}

	private void initView() {
		topbar = (TopBarView) findViewById(R.id.tb_topbar);
		inputEt = (MyEditText) findViewById(R.id.et_input_content);
		inputNumTv = (TextView) findViewById(R.id.tv_input_num);
		headIV = (CircleImageView) findViewById(R.id.iv_user_head);
		nameTV = (MyTextView) findViewById(R.id.tv_user_name);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.activity_content_title_right:
			dismissKeyBord();
			commitReport();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_comment);
		initView();
		initListener();
		initData();
	}

}
