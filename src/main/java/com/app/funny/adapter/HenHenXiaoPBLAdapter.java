/*
 * Binds HomeWork items to recycled main_list_item rows, each with an image sized from the item's
 * aspect ratio, a user name, content, and up and down counts with icons. getView inflates a row
 * once, caches its child views in a HenHenViewHolder kept as the row tag, and refills that holder
 * on every call. Images go through the shared ImageLoader, either straight into the row or, when
 * UIHelper.checkRatio accepts the ratio, to a listener that holds the row's holder. Click
 * listeners get this adapter and the position.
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
import com.app.funny.bean.HomeWork;
import com.app.funny.ui.UIHelper;
import com.app.funny.widget.MyTextView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;

public class HenHenXiaoPBLAdapter extends BaseAdapter {
	private List<HomeWork> workList;
	Activity context;
	/**
	 * UpDownResultCallback sets this back to false on success and on failure alike.
	 */
	boolean likeOrUnLike = false;
	public HenHenXiaoPBLAdapter(Activity context, List<HomeWork> workList) {
		this.workList = workList;
		this.context = context;
	}

	@Override
	public int getCount() {
		return workList == null ? 0 : workList.size();
	}


	@Override
	public HomeWork getItem(int position) {
		// Returns null only when the list itself is null; a position outside the list throws from
		// List.get.
		return workList == null ? null : workList.get(position);

	}	

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * One shared listener is passed with displayImage for every row whose ratio fails checkRatio.
	 */
	public ImageLoadingListener imageLoadingListener = new TagLoadingListener2(this);
	public ImageLoadingListener imageLoadingListener2 = new CropLoadingListener2(this);
	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		HomeWork work = getItem(position);
		HenHenViewHolder holder;
		// A row is inflated and its views looked up only once. Recycled rows reuse the holder from
		// the tag, so every field below must be set again on each bind.
		if(convertView == null) { 
			convertView = View.inflate(context, R.layout.main_list_item, null); 
			holder = new HenHenViewHolder();
			holder.image = (ImageView) convertView.findViewById(R.id.info_image);
			holder.itemView = convertView.findViewById(R.id.itemView);
			holder.yeLayout = (LinearLayout) convertView.findViewById(R.id.bottom_bar1);
			holder.noLayout = (LinearLayout) convertView.findViewById(R.id.bottom_bar2);
			holder.gifIcon = (ImageView) convertView.findViewById(R.id.status_icon);
			holder.title = (MyTextView) convertView.findViewById(R.id.info_title);
			holder.yeIcon = (ImageView) convertView.findViewById(R.id.xx_ye_icon);
			holder.noIcon = (ImageView) convertView.findViewById(R.id.xx_no_icon); 
			holder.homeMark = (MyTextView) convertView.findViewById(2131361965);
			holder.content = (TextView) convertView.findViewById(R.id.info_description);
			holder.yeCount = (TextView) convertView.findViewById(R.id.xx_ye_num);
			holder.noCount = (TextView) convertView.findViewById(R.id.xx_no_num);
			holder.footerLayout = (LinearLayout) convertView.findViewById(R.id.bottom_bar);
			convertView.setTag(holder);
		}else{
			holder  = (HenHenViewHolder) convertView.getTag();
		}
		if(work != null) {
			holder.gifIcon.setVisibility(work.getIsGIF() ? View.VISIBLE : View.GONE);
			// Each count is blue while its vote is set, dark gray otherwise.
			holder.yeCount.setTextColor(work.getYe() ? context.getResources().getColor(R.color.blue) : context.getResources().getColor(R.color.darkgray));
			holder.noCount.setTextColor(work.getNo() ? context.getResources().getColor(R.color.blue) : context.getResources().getColor(R.color.darkgray));
			holder.yeIcon.setBackgroundResource(work.getYe() ? R.drawable.listbtn_like_d : R.drawable.listbtn_like_n);
			holder.noIcon.setBackgroundResource(work.getNo() ? R.drawable.feed_comment_down_d : R.drawable.feed_comment_down_n);
			holder.itemView.setLayoutParams(UIHelper.getHalfLayoutParamsClick(work.getAspectRatio()));
			holder.image.setLayoutParams(UIHelper.getHalfLayoutParams(work.getAspectRatio()));
			// The request is skipped when the image view's tag already equals this item's URL.
			// This method never sets that tag, so while it stays null every bind requests the
			// image.
			if (holder.image.getTag() == null || !holder.image.getTag().toString().equals(work.getImgUrl())) {
				if (UIHelper.checkRatio(work.getAspectRatio())) {
					// Accepted ratios are decoded at a 600 by 1200 target and delivered to a
					// listener bound to this holder, not displayed directly.
					ImageSize targetSize = new ImageSize(600,1200);
					ImageLoader.getInstance().loadImage(work.getImgUrl(), targetSize, MyApplication.getInstance().getImageOptions(), new CropHolderLoadingListener2(this,holder)); 
				}else{
					ImageLoader.getInstance().displayImage(work.getImgUrl(), holder.image, MyApplication.getInstance().getImageOptions(),imageLoadingListener);
				}
			} 
			holder.homeMark.setVisibility(work.isFlag() ? View.VISIBLE : View.GONE); 
			
			// A name "x" becomes "x:" when content follows it and stays "x" when the content is
			// empty.
			if (TextUtils.isEmpty(work.getContent())) {
				holder.title.setText(work.getUserName());
			}else{
				holder.title.setText(work.getUserName() + ":");
			} 
			holder.yeCount.setText(work.getYeNum());
			holder.noCount.setText(work.getNoNum());
			String type = work.getType().toString();	
			// Only position 0 whose type string is "1" drops the title, content and footer. It
			// still gets a row click listener, but this branch sets no vote listeners.
			if(position==0&&type.equals("1")){
				holder.title.setVisibility(View.GONE);
				holder.content.setVisibility(View.GONE);
				holder.footerLayout.setVisibility(View.GONE);
				holder.itemView.setOnClickListener(new HenHenXiaoClickListener(this, position));
			}else{
				holder.title.setVisibility(View.VISIBLE);
				holder.content.setVisibility(View.VISIBLE);
				holder.footerLayout.setVisibility(View.VISIBLE);
				holder.itemView.setOnClickListener(new HenHenXiaoClickListener(this, position)); 
				// Each vote bar's listener is handed the opposite bar: the up listener gets the no
				// bar, and the no listener gets the up bar.
				holder.yeLayout.setOnClickListener(new HenHenVoteClickListener(this, position,holder.noLayout));
				holder.noLayout.setOnClickListener(new HenHenXiaoVoteClickListener(this, position,holder.yeLayout));
			}			
			// This runs after the branch above. Non-empty content makes it visible again,
			// even in that first "1" row.
			String content = work.getContent();
            if(TextUtils.isEmpty(content)){
				holder.content.setVisibility(View.GONE);
			}else{
				holder.content.setVisibility(View.VISIBLE);
				holder.content.setText(content);
			} 
		}
		return convertView;
	}
	
}
