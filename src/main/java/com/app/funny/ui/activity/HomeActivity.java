/*
 * Runs the home screen: two content fragments in a LazyViewPager switched by two toggle buttons,
 * plus top-bar links to the user and judge screens. The report button shakes and opens a bottom
 * dialog for choosing camera or album. onActivityResult takes the chosen image path and opens the
 * report screen with it. onCreate wires views, listeners and pages in order, checks the first
 * toggle to match page 0, and starts an update check. Back presses go through
 * DoubleClickExitHelper.
 */
package com.app.funny.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.app.funny.MyApplication;
import com.app.funny.R;
import com.app.funny.adapter.MyFragmentPagerAdapter;
import com.app.funny.common.DensityUtil;
import com.app.funny.common.SelectImageUtil;
import com.app.funny.common.UpdateManager;
import com.app.funny.ui.AnimatorHelper;
import com.app.funny.ui.DoubleClickExitHelper;
import com.app.funny.ui.UIHelper;
import com.app.funny.ui.fragment.DiaoBaoLeFragment;
import com.app.funny.ui.fragment.HenHenXiaoFragment;
import com.app.funny.widget.LazyViewPager;
import com.app.funny.widget.MTextView;
import com.app.funny.widget.TopBarView;
import com.dengzi.dialoglib.DialogBuilder;
import com.dengzi.dialoglib.effects.in.MyRotateBottomIn;
import com.dengzi.dialoglib.effects.out.MyRotateBottomOut;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页的activity
 * 
 */

public class HomeActivity extends BaseFragmentActivityUMTime implements View.OnClickListener {

	private LazyViewPager viewPager;
	private List<Fragment> fragmentList = new ArrayList<Fragment>();
	/**
	 * Page 0 of the pager; hhxFragment is page 1.
	 */
	private DiaoBaoLeFragment dblFragment;
	private HenHenXiaoFragment hhxFragment;
	private MyFragmentPagerAdapter pagerAdapter;

	private LinearLayout changeLL;// 左右切换区域

	/**
	 * Two toggles act as tabs; the click handlers force exactly one of them on.
	 */
	private ToggleButton hhxTB, dblTB;
	private TextView reportTextView;

	private LinearLayout introduceLL;
	private MTextView introduceView;

	private DoubleClickExitHelper mDoubleClickExitHelper;
	/**
	 * Path of the chosen or cropped image, filled in onActivityResult.
	 */
	private String selectImagePath;

	/**
	 * Read only when request code 1 returns OK, where its imagePath becomes the selected path.
	 */
	SelectImageUtil selectImage;

	@Override
	protected void clearInfo() {
	}

	/**
	 * Sets both states explicitly because a toggle flips itself on click; tapping the already
	 * checked tab would otherwise uncheck it.
	 */
	final void dblChecked() {
		dblTB.setChecked(true);
		hhxTB.setChecked(false);
	}

	final void hhxChecked() {
		dblTB.setChecked(false);
		hhxTB.setChecked(true);
	}

	private void initData() {

		dblFragment = new DiaoBaoLeFragment();
		hhxFragment = new HenHenXiaoFragment();

		// List order fixes the page indices used by setCurrentItem in onClick and
		// toHenHenXiaoFragment.
		fragmentList.add(dblFragment);
		fragmentList.add(hhxFragment);

		pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(new HomePageChangeListener(this));
	}

	private void initListener() {
		topbar.leftTopBar.setOnClickListener(this);
		topbar.rightTopBar.setOnClickListener(this);
		dblTB.setOnClickListener(this);
		hhxTB.setOnClickListener(this);
		reportTextView.setOnClickListener(this);
	}

	/**
	 * 获取最新版本信息
	 */
	private void initVersion() {
		UpdateManager.getUpdateManager().checkAppUpdate(context, false);
	}

	private void initView() {
		topbar = (TopBarView) findViewById(R.id.tb_topbar);
		viewPager = (LazyViewPager) findViewById(R.id.vp_home_fragment);
		dblTB = (ToggleButton) findViewById(R.id.tb_diao_bao_le);
		hhxTB = (ToggleButton) findViewById(R.id.tb_hen_hen_xiao);
		// Both toggles get the same layout parameters from UIHelper.
		dblTB.setLayoutParams(UIHelper.getDblHhxHomeLayoutParams());
		hhxTB.setLayoutParams(UIHelper.getDblHhxHomeLayoutParams());

		reportTextView = (TextView) findViewById(R.id.tv_report);

		// 记录介绍相关
		introduceView = (MTextView) findViewById(R.id.tv_home_introduce);
		introduceLL = (LinearLayout) findViewById(R.id.ll_introduce);
		changeLL = (LinearLayout) findViewById(R.id.ll_change);
		changeLL.setLayoutParams(UIHelper.getHomeLayoutParams());
	}

	DialogBuilder dialogBuilder;

	// 显示选择图片的提示框
	private void showHomeSelectPic(int height) {
		View view = View.inflate(context, R.layout.dialog_home_select_pic, null);
		ImageView camera = (ImageView) view.findViewById(R.id.iv_select_camera);
		ImageView album = (ImageView) view.findViewById(R.id.iv_select_album);

		LinearLayout selectLL = (LinearLayout) view.findViewById(R.id.ll_home_select);
		selectLL.setLayoutParams(UIHelper.getHomeSelectPicLayoutParams());
		// The no-op listener on the content area gives clicks there a handler of their own.
		selectLL.setOnClickListener(new HomeNoopClickListener(this));
		camera.setOnClickListener(new HomeDialogCameraListener(this));
		album.setOnClickListener(new HomeDialogAlbumListener(this));

		// The dialog is built once with the first call's view and height; later calls only reshow
		// it, so the view inflated on those calls is not attached.
		if (dialogBuilder == null) {
			dialogBuilder = DialogBuilder.getInstance(context, height, 1);
			dialogBuilder.withTitle(null).isCancelableOnTouchOutside(true).isCancelable(true).withDuration(500).withInEffect(new MyRotateBottomIn())
					.withOutEffect(new MyRotateBottomOut()).setCustomView(view, context).show();
		} else {
			if (!dialogBuilder.isShowing()) {
				dialogBuilder.show();
			}
		}
	}

	private void showIntroduceView() {
		// The pending report message is shown once; clearing the static flag and text stops a
		// repeat on later calls.
		if (MyApplication.isReport) {
			String reportMessage = MyApplication.reportMessage;
			introduceView.setTypeface(MyApplication.getInstance().getTextTypeFace());
			introduceView.setMText(reportMessage);
			introduceView.invalidate();
			MyApplication.isReport = false;
			MyApplication.reportMessage = "";
			AnimatorHelper.setTranslationY(introduceLL);
		}
	}

	Handler handler = new Handler();

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 8 is handled whatever the result code, as long as data arrives; the path
		// comes from the "photoPath" extra.
		if (requestCode == 8) {// 系统相册裁剪图片
			if (data != null) {
				selectImagePath = data.getExtras().getString("photoPath");// 裁剪图片的路径
				if (TextUtils.isEmpty(selectImagePath)) {// 如果路径为空
					Toast.makeText(context, "图片选择失败，请重试！", Toast.LENGTH_SHORT).show();
				} else {
					toReportActivity();// 跳转到记录界面
				}

			}
		} else if (resultCode == Activity.RESULT_OK && requestCode == 1) {
			if (null != selectImage) {
				selectImagePath = selectImage.imagePath;
				if (TextUtils.isEmpty(selectImagePath)) {
					Toast.makeText(context, "图片选择失败，请重试！", Toast.LENGTH_SHORT).show();
				} else {
					toReportActivity();
				}
			}
		}
	}

	private void toReportActivity() {
		// The guard means an empty path never opens the report screen.
		if (!TextUtils.isEmpty(selectImagePath)) {
			UIHelper.toReportActivity(context, selectImagePath);
		}
	}

	/**
	 * 按两次退出程序
	 */
	@Override
	public void onBackPressed() {
		// Exit is left to the helper, which handles the two-press behaviour.
		mDoubleClickExitHelper.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.activity_content_title_left:
			UIHelper.toUserActivity(context);
			break;
		case R.id.activity_content_title_right:
			UIHelper.toJudgeActivity(context);
			break;
		case R.id.tb_diao_bao_le:
			viewPager.setCurrentItem(0);
			dblChecked();
			break;
		case R.id.tb_hen_hen_xiao:
			viewPager.setCurrentItem(1);
			hhxChecked();
			break;
		case R.id.tv_report:
			AnimatorHelper.setShakeAnimator(reportTextView);
			// Shake runs first, then the picker dialog opens at 70 dp height.
			showHomeSelectPic(DensityUtil.dip2px(context, 70));
			break;

		default:
			break;
		}
	}

	// 切换到henhenxiao页面
	public void toHenHenXiaoFragment() {// 这里的顺序必须和pagerAdapter里面的一样
		viewPager.setCurrentItem(1);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		mDoubleClickExitHelper = new DoubleClickExitHelper(this);
		initView();
		initListener();
		initData();
		// Marks the first tab to match the pager's initial page 0.
		dblChecked();

		// Runs last, after the screen is fully set up.
		initVersion();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

}
