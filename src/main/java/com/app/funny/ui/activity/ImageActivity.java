/*
 * Shows one full-size image whose URL arrives as the "imageUrl" intent extra, and saves it to
 * storage when the download button is tapped. GIF URLs are drawn in a GifImageView, either from
 * bytes handed over through MyApplication or, when none are waiting, from a byte request. Other
 * images go through Universal Image Loader into photoIV. Only one of the two views is visible at a
 * time, and whether gifBytes is set decides which save path the download button takes.
 */
package com.app.funny.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.app.funny.MyApplication;
import com.app.funny.R;
import com.app.funny.common.ImageUtil;
import com.app.funny.common.JsonRequest;
import com.app.funny.ui.DialogHelp;
import com.app.funny.ui.UIHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 大图视图
 */
public class ImageActivity extends BaseFragmentActivityUMAll implements View.OnClickListener{
	/**
	 * 下载按钮
	 */
	private ImageView downloadIV;
	/**
	 * 展示的图片
	 */
	ImageView photoIV;
	/**
	 * 点击缩放用到的对象
	 */
	PhotoViewAttacher attacher;
	float scale = 1.0f;
	private String imageUrl;
	/**
	 * 展示GIF用图
	 */
	GifImageView detailGif;
	
	byte[] gifBytes;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image);
		// Views must be found before listeners are attached and data is loaded, because initData
		// writes into photoIV and detailGif.
		initView();
		initListener();
		initData();
	}
	private void initData(){
		imageUrl = getIntent().getStringExtra("imageUrl");
		if(UIHelper.isGif(imageUrl)){
			//加载的是GIF图片
			photoIV.setVisibility(View.GONE);
			detailGif.setVisibility(View.VISIBLE);
			gifBytes = MyApplication.getInstance().gifBytes;
			if((gifBytes!=null)&&(gifBytes.length>0)){
				//如果MyApplication中存在已下载好的数据直接用
				MyApplication.getInstance().gifBytes = null;
				try {
					GifDrawable gifFromBytes = new GifDrawable(gifBytes);
					detailGif.setImageDrawable(gifFromBytes);
					// The zoom attacher is built only on this cached-bytes path; onDestroy
					// releases it.
					attacher = new PhotoViewAttacher(detailGif);
					attacher.setOnDoubleTapListener(new ImageDoubleTapListener(this));
					attacher.update();
				} catch (IOException e) {
				}
				return;
			}
			//否则只能从接口重新获取
			JsonRequest.httpByteRequest(imageUrl, new GifResponseHandler(this));
			return;
		}
		photoIV.setVisibility(View.VISIBLE);
		detailGif.setVisibility(View.GONE);
		//非GIF图片
		ImageLoader.getInstance().displayImage(imageUrl, photoIV, MyApplication.getInstance().getImageOptions(),
				imageLoadingListener);
	}
	/**
	 * As a field initializer, the listener already exists by the time onCreate reaches initData.
	 */
	public ImageLoadingListener imageLoadingListener = new ImagePhotoLoadingListener(this);
	private void initListener() {
		downloadIV.setOnClickListener(this);
		
	}
	
	private void initView() {
		photoIV = (ImageView) findViewById(R.id.imgDetail);
		detailGif = (GifImageView) findViewById(R.id.gifDetail);
		downloadIV = (ImageView)findViewById(R.id.imgDownload);
	}
	private void downloadImage(){
		int result ;
		// With no GIF bytes the image is saved through photoIV; otherwise the raw GIF bytes are
		// written.
		if(gifBytes==null){
			result = ImageUtil.saveImage(photoIV, imageUrl);
		}else{
			result = ImageUtil.saveGifImage(gifBytes, imageUrl);
		}
		// 0：保存成功，1：保存失败，2：已经存在
		if(result == 0){
			DialogHelp.showSaveSuccess(context);
		}else if(result == 1){
			DialogHelp.showErrorDialog(context, context.getResources().
					getString(R.string.downloadFalse));
		}else if(result == 2){
			DialogHelp.showErrorDialog(context, context.getResources().
					getString(R.string.downloadIsExist));
		}
		
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imgDownload:
			//下载图片
			downloadImage();
			break;

		default:
			break;
		}
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		if(attacher!=null){
			attacher.cleanup();
		}
	};
	@Override
	protected void clearInfo(){
		
	}
}
