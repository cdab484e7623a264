/*
 * Shows the details of one MyWork: avatar, name, date, both counts, optional text, and the picture
 * as a still image or a GIF. onCreateView restores the work from the saved bundle if one is
 * present, inflates the layout and runs initView, initData and initListener in that order, because
 * the later two use views bound by initView. GIFs are fetched through DetailGifResponseHandler and
 * still images through ImageLoader with DetailImageLoadingListener. DetailImageTouchListener opens
 * the full image on a tap, and package-private fields let these helpers change the views and
 * state.
 */
package com.app.funny.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.funny.MyApplication;
import com.app.funny.R;
import com.app.funny.bean.MyWork;
import com.app.funny.common.JsonRequest;
import com.app.funny.ui.DialogHelp;
import com.app.funny.ui.UIHelper;
import com.app.funny.widget.CircleImageView;
import com.app.funny.widget.MyTextView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import pl.droidsonroids.gif.GifImageView;

public class MyWorkDetailFragment extends BaseFragment implements
		View.OnClickListener {

	/**
	 * Set by getInstance or restored from the bundle. The helper classes read its aspect ratio and
	 * image URL.
	 */
	MyWork work;
	private View view;

	/**
	 * Written by DetailImageTouchListener, where disY is endY minus startY.
	 */
	float startY;
	float endY;
	float disY;

	private TextView timeTV;
	private TextView noLikeTV;
	private TextView likeTV;
	private TextView introduceTV;
	private CircleImageView headIV;
	private MyTextView nameTV;
	private LinearLayout noLikeLL;
	private LinearLayout likeLL;
	private RelativeLayout imageRL;
	/**
	 * Filled by DetailGifResponseHandler after a successful download and handed to the application
	 * object on a tap. It is null until then.
	 */
	byte[] gifBytes;
	ImageView detailIV;
	ImageView loadingIV;
	GifImageView detailGif;

	public static MyWorkDetailFragment getInstance(MyWork work) {

		MyWorkDetailFragment fragment = new MyWorkDetailFragment();
		fragment.work = work;
		return fragment;
	}

	private void initData() {

		// The avatar load passes no listener, so its outcome leaves loadingIV alone.
		ImageLoader.getInstance().displayImage(this.work.getHead(), headIV,
				MyApplication.getInstance().getImageOptions());

		// When the content is empty or missing, the scroll container id_sv is hidden along with
		// the text.
		if (TextUtils.isEmpty(work.getContent())) {

			introduceTV.setVisibility(View.GONE);
			view.findViewById(R.id.id_sv).setVisibility(View.GONE);
		} else {

			introduceTV.setVisibility(View.VISIBLE);
			view.findViewById(R.id.id_sv).setVisibility(View.VISIBLE);
			introduceTV.setText(work.getContent());
		}

		String userName = work.getUserName();
		nameTV.setText(userName);

		timeTV.setText(this.work.getPushDate());

		noLikeTV.setText(this.work.getNoNum());
		likeTV.setText(this.work.getYeNum());

		String imgUrl = work.getImgUrl();

		detailIV.setLayoutParams(UIHelper.getDetailLayoutParams(work
				.getAspectRatio()));

		loadingIV.setLayoutParams(UIHelper.getDetailLayoutParams(work
				.getAspectRatio()));

		// Both branches start with the loading view visible and the image views gone. The GIF
		// handler or the image listener changes them when loading ends.
		if (UIHelper.isGif(imgUrl)) {

			loadingIV.setLayoutParams(UIHelper
					.getDetailLayoutParams(work.getAspectRatio()));
			detailIV.setVisibility(View.GONE);
			detailGif.setVisibility(View.GONE);
			loadingIV.setVisibility(View.VISIBLE);

			JsonRequest.httpByteRequest(imgUrl, new  DetailGifResponseHandler( this, imgUrl));

		} else {

			detailIV.setVisibility(View.GONE);
			loadingIV.setVisibility(View.VISIBLE);
			detailGif.setVisibility(View.GONE);

			ImageLoader.getInstance().displayImage(imgUrl, detailIV,
					MyApplication.getInstance().getImageOptions(),
					imageLoadingListener);

		}

		// The touch listener does not wait for the download, so a tap before a GIF arrives passes
		// null gifBytes on.
		imageRL.setOnTouchListener(new DetailImageTouchListener(this));
	}
	/**
	 * Built when the fragment is constructed and shared by initData and the fallback paths in
	 * DetailGifResponseHandler.
	 */
	public ImageLoadingListener imageLoadingListener = new DetailImageLoadingListener(this);


	private void initListener() {

		noLikeLL.setOnClickListener(this);
		likeLL.setOnClickListener(this);
	}

	private void initView() {

		imageRL = (RelativeLayout) view.findViewById(R.id.id_detail_rl);
		detailIV = (ImageView) view.findViewById(R.id.id_iv_detail);
		loadingIV = (ImageView) view.findViewById(R.id.id_judge_progress);

		headIV = (CircleImageView) view.findViewById(R.id.id_detail_head);
		nameTV = (MyTextView) view.findViewById(R.id.id_detail_name);
		timeTV = (TextView) view.findViewById(R.id.id_detail_time);
		noLikeLL = (LinearLayout) view.findViewById(R.id.id_detail_no_ll);
		likeLL = (LinearLayout) view.findViewById(R.id.id_detail_like_ll);
		noLikeTV = (TextView) view.findViewById(R.id.id_detail_no);
		likeTV = (TextView) view.findViewById(R.id.id_detail_like);
		introduceTV = (TextView) view.findViewById(R.id.id_tv_detail_introduce);
		detailGif = (GifImageView) view.findViewById(R.id.gif);
	}

	@Override
	protected void clearInfo() {
		UIHelper.releaseImageViewResouce(detailIV);
		UIHelper.releaseImageViewResouce(detailGif);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onClick(View v) {

		// Both rows open the same showSelfNoClick dialog, and neither changes the counts here.
		switch (v.getId()) {
		case R.id.id_detail_no_ll:

			DialogHelp.showSelfNoClick(context);
			break;
		case R.id.id_detail_like_ll:

			DialogHelp.showSelfNoClick(context);

			break;

		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// A work saved in the bundle replaces the one set through getInstance.
		if (savedInstanceState != null) {
			Object seri = savedInstanceState.get("work");
			if (seri != null) {
				this.work = (MyWork) seri;
			}
		}

		view = View.inflate(getActivity(), R.layout.fragment_detail, null);

		// With no work, the bare layout is returned and no image load or listener is set up.
		if (this.work != null) {
			if (view != null) {
				initView();
				initData();
				initListener();
			}
		}

		return view;

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// The key matches the one onCreateView reads, and putSerializable requires MyWork to be
		// Serializable.
		outState.putSerializable("work", work);
		super.onSaveInstanceState(outState);

	}
}
