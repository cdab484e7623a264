package com.app.funny.common.photo;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.funny.widget.TopBarView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 从相册选择图片：先列出相册，点开相册后选一张，以结果码8返回"photoPath"
 */
public class SelectPhotoActivity extends FragmentActivity implements PhotoFolderFragment.OnPageLodingClickListener {
	/** 0 相册列表，1 相册内 */
	int backInt = 0;
	List<PhotoInfo> hasList = new ArrayList<PhotoInfo>();
	TextView title;
	FragmentManager manager;
	PhotoFolderFragment photoFolderFragment;
	private int containerId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CheckImageLoaderConfiguration.checkImageLoaderConfiguration(this);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		TopBarView topbar = new TopBarView(this);
		topbar.leftTopBar.setText("返回");
		topbar.leftTopBar.setOnClickListener(new BackClickListener(this));
		title = topbar.middleTopBar;
		title.setText("请选择相册");
		root.addView(topbar);
		FrameLayout container = new FrameLayout(this);
		containerId = View.generateViewId();
		container.setId(containerId);
		root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		setContentView(root);

		manager = getSupportFragmentManager();
		photoFolderFragment = new PhotoFolderFragment();
		// 相册列表是回退栈的第0项，回到相册列表时弹到它为止
		manager.beginTransaction().add(containerId, photoFolderFragment).addToBackStack(null).commit();
	}

	@Override
	public void onPageLodingClickListener(List<PhotoInfo> list) {
		backInt = 1;
		hasList.clear();
		hasList.addAll(list);
		title.setText("请选择图片");
		PhotoFragment photoFragment = new PhotoFragment();
		Bundle args = new Bundle();
		args.putSerializable("list", (Serializable) hasList);
		photoFragment.setArguments(args);
		manager.beginTransaction().hide(photoFolderFragment).add(containerId, photoFragment).addToBackStack(null).commit();
	}

	@Override
	public void onBackPressed() {
		new BackClickListener(this).onClick(null);
	}
}
