/*
 * Shows one ReviewWork as a still image or an animated GIF, with optional text. onCreateView
 * restores the work from the saved bundle when one is there, inflates the layout, binds views in
 * initView and then fills them in initData, which must come second because it uses those views.
 * URLs that UIHelper.isGif accepts are downloaded as bytes for JudgeGifResponseHandler; other URLs
 * go to ImageLoader with JudgeImageLoadingListener. Both paths begin with the loading view shown
 * and the image views gone.
 */
package com.app.funny.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.funny.MyApplication;
import com.app.funny.R;
import com.app.funny.bean.ReviewWork;
import com.app.funny.common.JsonRequest;
import com.app.funny.ui.UIHelper;
import com.app.funny.widget.MTextView2;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import pl.droidsonroids.gif.GifImageView;

public class JudgeFragment extends BaseFragmentUM {

	private MTextView2 introduceTV;

	private ReviewWork work;
	ImageView iv;
	GifImageView gif;
	ImageView loadingIV;
	private View view;

	/**
	 * The work is kept only in a field, so onSaveInstanceState writes it to the bundle and
	 * onCreateView reads it back after recreation.
	 */
	public static JudgeFragment getInstance(ReviewWork work) {

		JudgeFragment fragment = new JudgeFragment();
		fragment.work = work;
		return fragment;
	}

	private void initData() {

		String imgUrl = this.work.getImgUrl();

		// The image view, the loading view and, for GIFs, the gif view all get layout params
		// computed from the same aspect ratio.
		iv.setLayoutParams(UIHelper.getJudgeLayoutParams(work.getAspectRatio()));

		loadingIV.setLayoutParams(UIHelper.getJudgeLayoutParams(work
				.getAspectRatio()));
		if (UIHelper.isGif(imgUrl)) {

			iv.setVisibility(View.GONE);
			gif.setVisibility(View.GONE);
			loadingIV.setVisibility(View.VISIBLE);
			gif.setLayoutParams(UIHelper.getJudgeLayoutParams(work
					.getAspectRatio()));
			JsonRequest.httpByteRequest(imgUrl, new JudgeGifResponseHandler(this, imgUrl));
		} else {
			iv.setVisibility(View.GONE);
			gif.setVisibility(View.GONE);
			loadingIV.setVisibility(View.VISIBLE);
			ImageLoader.getInstance().displayImage(imgUrl, iv,
					MyApplication.getInstance().getImageOptions(),
					imageLoadingListener);
		}
		// TextUtils.isEmpty treats null as empty, so missing content also hides the text view.
		if (TextUtils.isEmpty(work.getContent())) {
			introduceTV.setVisibility(View.GONE);
		} else {
			introduceTV.setVisibility(View.VISIBLE);
			introduceTV.setMText(work.getContent());
			// invalidate requests a redraw after setMText has changed the text.
			introduceTV.invalidate();
		}
	}

	private void initView(View v) {

		iv = (ImageView) v.findViewById(R.id.id_iv_judge_detail);
		gif = (GifImageView) v.findViewById(R.id.gif);
		introduceTV = (MTextView2) v.findViewById(R.id.id_tv_judge_introduce);
		loadingIV = (ImageView) v.findViewById(R.id.id_judge_progress);

		// This local variable shadows the field named view; it is the bottom area that receives
		// UIHelper.getJudgeBottomParams.
		View view = v.findViewById(R.id.id_judge_rl);

		view.setLayoutParams(UIHelper.getJudgeBottomParams());

	}

	@Override
	protected void clearInfo() {

		UIHelper.releaseImageViewResouce(iv);
		UIHelper.releaseImageViewResouce(gif);

	}

	/**
	 * Created when the fragment is constructed and used by both initData and the GIF handler's
	 * fallback, so every still-image load reports to this one listener.
	 */
	public ImageLoadingListener imageLoadingListener = new JudgeImageLoadingListener(this);


	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// A work found in the saved bundle takes precedence over the one set by getInstance.
		if (savedInstanceState != null) {
			Object seri = savedInstanceState.get("work");
			if (seri != null) {
				this.work = (ReviewWork) seri;
			}
		}

		view = View.inflate(context, R.layout.fragment_jude_detail, null);

		// Without a work, the inflated layout is returned with no views bound and no load started.
		if (this.work != null) {
			if (view != null) {
				initView(view);
				initData();
			}

		}
		return view;

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putSerializable("work", work);
		super.onSaveInstanceState(outState);

	}
}
