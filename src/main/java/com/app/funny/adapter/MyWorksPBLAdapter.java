/*
 * Binds MyWork items to recycled main_list_item rows with a ratio-sized image, user name, content,
 * two counts and an optional delete icon. getView caches child views in a WorksViewHolder stored
 * as the row tag and refills it on every call. The image is loaded through the shared ImageLoader,
 * either directly into the row or, when UIHelper.checkRatio accepts the ratio, through a listener
 * bound to that holder. Each bind attaches new listeners for the row, both bars and the delete
 * icon, and setDeleShow controls delete-icon visibility on later binds.
 */
package com.app.funny.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.funny.MyApplication;
import com.app.funny.R;
import com.app.funny.bean.MyWork;
import com.app.funny.ui.UIHelper;
import com.app.funny.widget.MyTextView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;

public class MyWorksPBLAdapter extends BaseAdapter {
	List<MyWork> works;
	Activity context;
	public MyWorksPBLAdapter(Activity context, List<MyWork> works) {
		this.works = works;
		this.context = context;
	}

	@Override
	public int getCount() {
		return works == null ? 0 : works.size();
	}


	@Override
	public MyWork getItem(int position) {
		return works == null ? null : works.get(position);

	}	

	@Override
	public long getItemId(int position) {
		return 0;
	}
	/**
	 * Shared listener used with displayImage for every row whose ratio fails checkRatio.
	 */
	public ImageLoadingListener imageLoadingListener = new WorksImageLoadingListener(this);
	public ImageLoadingListener imageLoadingListener2 = new CropImageLoadingListener(this);
	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		WorksViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.main_list_item, null); 
			viewHolder = new WorksViewHolder();
			viewHolder.image = (ImageView) convertView.findViewById(R.id.info_image);
			viewHolder.itemView = convertView.findViewById(R.id.itemView);
			viewHolder.yeLayout = (LinearLayout) convertView.findViewById(R.id.bottom_bar1);
			viewHolder.noLayout = (LinearLayout) convertView.findViewById(R.id.bottom_bar2);
			viewHolder.gifIcon = (ImageView) convertView.findViewById(R.id.status_icon);
			viewHolder.userName = (MyTextView) convertView.findViewById(R.id.info_title);
		    viewHolder.content = (TextView) convertView.findViewById(R.id.info_description);
		    // In this adapter the two count fields are bound to text_like_count2 and date_text,
		    // not to the xx_ye_num and xx_no_num views the other main_list_item adapters use.
		    viewHolder.yeCount = (TextView) convertView.findViewById(R.id.text_like_count2);
		    viewHolder.noCount = (TextView) convertView.findViewById(R.id.date_text);
			viewHolder.deleteIcon = (ImageView) convertView.findViewById(R.id.label_icon);
			viewHolder.footerLayout = (LinearLayout) convertView.findViewById(R.id.bottom_bar);
			convertView.setTag(viewHolder);
		}else{
			viewHolder  = (WorksViewHolder) convertView.getTag();
		}
		MyWork work = getItem(position);
		if(work != null) { 
			// No vote colors or vote icons are set here, only the badge, the sizes, the image and
			// the text.
			viewHolder.gifIcon.setVisibility(UIHelper.isGif(work.getImgUrl()) ? View.VISIBLE : View.GONE);
			viewHolder.itemView.setLayoutParams(UIHelper.getHalfLayoutParamsClick(work.getAspectRatio()));
			viewHolder.image.setLayoutParams(UIHelper.getHalfLayoutParams(work.getAspectRatio()));		
			// A tag equal to getsImgUrl skips the request. Nothing in this method sets that tag.
			if (viewHolder.image.getTag() == null || !viewHolder.image.getTag().toString().equals(work.getsImgUrl())) {
				if (UIHelper.checkRatio(work.getAspectRatio())) {
					// Accepted ratios are decoded at a 600 by 1200 target and given to a listener
					// holding this row's holder instead of being displayed directly.
					ImageSize targetSize = new ImageSize(600,1200);
					ImageLoader.getInstance().loadImage(work.getsImgUrl(), targetSize, MyApplication.getInstance().getImageOptions(), new CropHolderImageLoadingListener(this,viewHolder)); 
				}else{
					ImageLoader.getInstance().displayImage(work.getsImgUrl(), viewHolder.image, MyApplication.getInstance().getImageOptions(),imageLoadingListener);
				}
			}
			if (TextUtils.isEmpty(work.getContent())) {
				viewHolder.userName.setText(work.getUserName());
			}else{
				viewHolder.userName.setText(work.getUserName() + ":");
			} 
			viewHolder.yeCount.setText(work.getYeNum());
			viewHolder.noCount.setText(work.getNoNum());
			viewHolder.userName.setVisibility(View.VISIBLE);
			viewHolder.content.setVisibility(View.VISIBLE);				
			viewHolder.footerLayout.setVisibility(View.VISIBLE);
			viewHolder.itemView.setOnClickListener(new WorkDetailClickListener(this, position));
			// Both bars receive the same kind of listener, built with byte 0 and no position.
			viewHolder.yeLayout.setOnClickListener(new WorksNoClickListener(this, (byte) 0));
			viewHolder.noLayout.setOnClickListener(new WorksNoClickListener(this, (byte) 0));
			String content = work.getContent();
			if(TextUtils.isEmpty(content)){
				viewHolder.content.setVisibility(View.GONE);
			}else{
				viewHolder.content.setVisibility(View.VISIBLE);
				viewHolder.content.setText(content);
			}
			viewHolder.deleteIcon.setVisibility(showDele?View.VISIBLE:View.GONE);
			// Stores the position as an Integer tag and attaches a delete listener for it, even
			// when the icon is hidden.
			viewHolder.deleteIcon.setTag(position);
			viewHolder.deleteIcon.setOnClickListener(new WorksDeleteClickListener(this, position));
		}
		return convertView;
	}
	private boolean showDele = false;
	/**
	 * This only updates the flag. Shown rows pick it up when getView runs for them again.
	 */
	public void setDeleShow(boolean show){
		showDele = show;
		
	}
}
