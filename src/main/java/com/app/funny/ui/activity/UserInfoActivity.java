/*
 * Manages the current user's avatar, name and third-party account binding. onCreate requests the
 * head album, shows the stored LoginBean and builds the bind list, whose rows mark the stored bind
 * position with a checked icon. A new avatar comes from a picker and crop flow through
 * onActivityResult and is uploaded by changeUserInfo. Bind requests are sent by bindUser and stop
 * once clearInfo sets isOut. Each resume initializes ShareSDK and posts two delayed runnables to
 * UserBindHandler.
 */
package com.app.funny.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;

import com.app.funny.MyApplication;
import com.app.funny.R;
import com.app.funny.adapter.BindUserAdapter;
import com.app.funny.bean.BaseBean;
import com.app.funny.bean.BindUserBean;
import com.app.funny.bean.BindUserInfo;
import com.app.funny.bean.HeadAlbum;
import com.app.funny.bean.HeadsBean;
import com.app.funny.bean.LoginBean;
import com.app.funny.common.DensityUtil;
import com.app.funny.common.JsonRequest;
import com.app.funny.common.LogUtils;
import com.app.funny.common.SelectImageUtil;
import com.app.funny.common.ThirdPartyLogin;
import com.app.funny.ui.DialogHelp;
import com.app.funny.ui.UIHelper;
import com.app.funny.widget.CircleImageView;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class UserInfoActivity extends BaseFragmentActivityUMAll implements
		OnClickListener {
	private ImageView cameraIV;
	private CircleImageView headIV;
	TextView userNameTV;
	private LinearLayout userNameLL;
	private ListView bindUserLV;
	Dialog loadingDialog;

	/**
	 * Stays null until something assigns it. While it is null, selectTuiJianHead shows an error
	 * instead of the picker.
	 */
	List<HeadAlbum> headAlbum = null;
	/**
	 * Set by clearInfo. Once true, bindUser sends nothing.
	 */
	boolean isOut = false;
	boolean isWx = false;
	boolean isWb = false;
	boolean canBackWx = false;
	boolean canBackWb = false;
	// 三方绑定
	private List<BindUserInfo> bindUserList = new ArrayList<BindUserInfo>();
	/**
	 * Row i of the bind list uses entry i of these arrays. Each holds four icons, so the userBind
	 * string array may have at most four entries.
	 */
	private int[] images = { R.drawable.icon_wechat_u, R.drawable.icon_qq_u,
			R.drawable.icon_weibo_u, R.drawable.icon_u };
	private int[] imagesChecked = { R.drawable.icon_wechat_uc,
			R.drawable.icon_qq_uc, R.drawable.icon_weibo_uc,
			R.drawable.icon_uc };
	private BindUserAdapter adapter;

	private String imagePath;
	SelectImageUtil selectImage;
	String selectTuiJianHead;

	/**
	 * Receives the delayed runnables posted in onResume.
	 */
	Handler handler = new UserBindHandler(this);

	ThirdPartyLogin thirdPartyLogin;

	final void bindUser(int position, String thirdUserId, String thirdUserNick,
			String thirdUserAvatar) {
		if (!isOut) {
			String url = context.getString(R.string.userBind);
			MessageFormat format = new MessageFormat(url);
			// Uri.encode percent-escapes the nickname and avatar, so a nickname "a b" is inserted
			// as "a%20b" and characters such as & cannot break the URL. Position i goes into {1},
			// the user id into {0} and the avatar into {3}.
			url = format.format(new Object[] { thirdUserId, position,
					Uri.encode(thirdUserNick), Uri.encode(thirdUserAvatar) });
			// The reply is parsed as LoginBean, and each call builds a new loading dialog for the
			// handler.
			JsonRequest.get(context, url, new UserLoginHandler(this,
					context, LoginBean.class, DialogHelp
							.getDialogBuilder(context)));
		}
	}

	final void changeUserInfo(String modifyTy, String head,
			String thirdUserId, String thirdUserNick) {
		String uid = MyApplication.getInstance().getUid();
		if (TextUtils.isEmpty(uid)) {
			Toast.makeText(context, "无用户信息", Toast.LENGTH_SHORT).show();
			return;
		}
		String url = context.getString(R.string.userModify);
		MessageFormat format = new MessageFormat(url);
		// uid, modify type, third-party id and head fill {0} to {3}. The head path goes both into
		// the URL and, when non-empty, into the multipart file.
		url = format.format(new Object[] { uid, modifyTy, thirdUserId, head });
		RequestParams params = new RequestParams();
		params.add("userName", thirdUserNick);
		if (!TextUtils.isEmpty(head)) {
			File file = new File(head);
			try {
				params.put("uploadfile", file);
			} catch (Exception e) {
				// If attaching the file fails, the method returns with no toast and no request.
				return;
			}
		}
		JsonRequest.post(context, url, params,
				new UserInfoUpdateHandler(this, context, BaseBean.class,
						DialogHelp.getDialogBuilder(context), head,
						thirdUserId, thirdUserNick));
	}

	private void getHeads() {
		String url = context.getString(R.string.userHeadAlbum);
		MessageFormat format = new MessageFormat(url);
		// No arguments are given. MessageFormat still applies its quoting rules, so '' in the
		// resource becomes a single quote.
		url = format.format(new Object[0]);
		JsonRequest.get(context, url, new UserHeadsHandler(this,
				context, HeadsBean.class));
	}

	final void initBindData() {
		int bindPosition = -1;
		BindUserBean user = MyApplication.getInstance().getBindUserBean();
		if (user != null) {
			// A stored position of 4 is shown on row 0. No stored user gives -1, which matches no
			// row.
			bindPosition = (user.getBindPosition() == 4 ? 0
					: user.getBindPosition());
		}
		String[] strs = this.getResources().getStringArray(
				R.array.userBind);
		// Empties the list in place. The adapter keeps the same list instance, so
		// notifyDataSetChanged shows the rebuilt rows.
		bindUserList.removeAll(bindUserList);
		for (int i = 0; i < strs.length; i++) {
			BindUserInfo bind = new BindUserInfo();
			bind.text = strs[i];
			if (bindPosition == i) {
				bind.imageResource = imagesChecked[i];
			} else {
				bind.imageResource = images[i];
			}
			bindUserList.add(bind);
		}
		// The adapter is created on the first call only. Later calls only notify it.
		if (adapter == null) {
			adapter = new BindUserAdapter(context, bindUserList);
			bindUserLV.setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}
		UIHelper.setListViewHeightBasedOnChildren(bindUserLV);
		bindUserLV.setOnItemClickListener(new UserThirdPartyItemClickListener(this));
		// Dismisses loadingDialog only if it exists and is showing.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	private void initData() {
		LoginBean loginBean = MyApplication.getInstance().getLoginBean();
		if (loginBean != null) {
			ImageLoader.getInstance().displayImage(loginBean.getHead(),
					headIV, MyApplication.getInstance().getImageOptions());
			userNameTV.setText(loginBean.getUserName());
			// thirdPartyLogin is created only when a LoginBean exists and is otherwise left null.
			thirdPartyLogin = new ThirdPartyLogin(context, new ThirdPartyLoginCallback(this));
		}
	}

	private void initListener() {
		cameraIV.setOnClickListener(this);
		headIV.setOnClickListener(this);
		userNameLL.setOnClickListener(this);
	}

	private void initView() {
		userNameTV = (TextView) findViewById(R.id.userNameTV);
		bindUserLV = (ListView) findViewById(R.id.bindUserLV);
		cameraIV = (ImageView) findViewById(R.id.cameraIV);
		headIV = (CircleImageView) findViewById(R.id.headImage);
		userNameLL = (LinearLayout) findViewById(R.id.userNameLL);
	}

	final void saveBindUserBean(int position, String thirdUserId,
			String thirdUserNick, String thirdUserAvatar) {
		// Replaces the stored bind user with a new bean holding the given position, id, nickname
		// and avatar.
		BindUserBean user = new BindUserBean();
		user.setBindPosition(position);
		user.setLoginId(thirdUserId);
		user.setUserName(thirdUserNick);
		user.setUserHead(thirdUserAvatar);
		MyApplication.getInstance().setBindUserBean(user);
	}

	final void selectTuiJianHead() {
		if (headAlbum == null) {
			DialogHelp.showErrorDialog(context, context.getResources().getString(
					R.string.error_head_album));
		} else {
			// The head picker width is 180 dp converted to pixels for this screen.
			int width = DensityUtil.dip2px(context, 180.0F);
			DialogHelp.ShowSelectHead(context, headAlbum, width, new UserHeadSelectListener(this));
		}
	}

	final void updataBindUserInfo() {
		// Sets the user-changed flag on the application and clears isDblChanged and isHhxChanged
		// before the head and name are refreshed.
		MyApplication.getInstance().isUserChanged = true;
		MyApplication.getInstance().isDblChanged = false;
		MyApplication.getInstance().isHhxChanged = false;

		LoginBean loginBean = MyApplication.getInstance().getLoginBean();
		if (loginBean != null) {
			String userName = loginBean.getUserName();
			updateHead(loginBean.getHead(), false);
			userNameTV.setText(userName);
		}
	}

	final void updateHead(String head, boolean fromLocal) {
		if (fromLocal) {
			ImageLoader.getInstance().displayImage("file://" + head, headIV);
		} else {
			ImageLoader.getInstance().displayImage(head, headIV,
					MyApplication.getInstance().getImageOptions());
		}
	}

	private void uploadHead() {
		// Modify type "1" with an empty third-party id and an empty nickname, so only the cropped
		// file is sent along with the uid.
		String bindPosition = "1";
		changeUserInfo(bindPosition, imagePath, "", "");
	}

	@Override
	protected void clearInfo() {
		isOut = true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request codes 8 and 1 both lead to a crop step. Code 0 delivers the cropped path, which
		// is then uploaded. The code 8 branch makes selectImage if the activity was recreated.
		if (requestCode == 8 && data != null) {
			Bundle b = data.getExtras();
			String photoPath = b.getString("photoPath");
			if (TextUtils.isEmpty(photoPath)) {
				Toast.makeText(context, "图片选择失败，请重试！", Toast.LENGTH_SHORT).show();
			} else {
				File file = new File(photoPath);
				Uri uri = Uri.fromFile(file);
				if (selectImage == null)
					selectImage = new SelectImageUtil(this);
				selectImage.startActionCrop(uri, 1);
			}
		} else if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 1
					&& selectImage != null) {
				selectImage.startActionCrop(null, 0);
			} else if (requestCode == 0
					&& selectImage != null) {
				imagePath = selectImage.cutImagePath;
				if (TextUtils.isEmpty(imagePath)) {
					Toast.makeText(context, "图片选择失败，请重试！", Toast.LENGTH_SHORT)
							.show();
				} else {
					uploadHead();
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.headImage:
		// The head image and the camera icon open the same dialog, built from the shareUserHead
		// array.
		case R.id.cameraIV:
			String[] items2 = getResources()
					.getStringArray(R.array.shareUserHead);
			DialogHelp.ShowSelectPic(context, items2, new UserAvatarDialogListener(this));
			break;

		case R.id.userNameLL:
			DialogHelp.showChangeUserName(context, new UserNameChangeCallback(this));
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_info);
		initView();
		initListener();
		// The head album request starts before the views are filled. initBindData must follow
		// initView because it uses bindUserLV.
		getHeads();
		initData();
		initBindData();
	}

	@Override
	public void onResume() {
		super.onResume();
		// ShareSDK is initialized again on every resume.
		ShareSDK.initSDK(context);
		LogUtils.e(getClass(), isWb + "");
		LogUtils.e(getClass(), canBackWb + "");
		// Posts one runnable after 2 s and one after 5 s. Each resume posts another pair, and
		// nothing here removes earlier ones.
		handler.postDelayed(new UserWxWbTimeoutRunnable(this), 2000);
		handler.postDelayed(new UserLoadingDismissRunnable(this), 5000);
	}
}
