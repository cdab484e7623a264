/*
 * Binds DetailWork items to recycled main_list_item rows showing a ratio-sized image, user name,
 * content, vote counts and an optional delete icon. getView caches child views in a
 * CollectionViewHolder kept as the row tag and refills it on each call. The image is loaded
 * through the shared ImageLoader, either directly or through a holder-bound listener when
 * UIHelper.checkRatio accepts the ratio. Each bind attaches new listeners for the row, both vote
 * bars and the delete icon, all given this adapter and the position, while setDeleShow toggles
 * whether delete icons appear.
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
import com.app.funny.bean.DetailWork;
import com.app.funny.ui.UIHelper;
import com.app.funny.widget.MyTextView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;

public class MyCollectionPBLAdapter extends BaseAdapter {
	List<DetailWork> works;
	Activity context;
	boolean likeOrUnLike = false;
	public MyCollectionPBLAdapter(Activity context, List<DetailWork> works) {
		this.works = works;
		this.context = context;
	}

	@Override
	public int getCount() {
		return works == null ? 0 : works.size();
	}


	@Override
	public DetailWork getItem(int position) {
		// Returns null only for a null list; a position outside the list throws from List.get.
		return works == null ? null : works.get(position);

	}	

	@Override
	public long getItemId(int position) {
		return 0;
	}

	public ImageLoadingListener imageLoadingListener = new TagLoadingListener(this);
	public ImageLoadingListener imageLoadingListener2 = new CropLoadingListener(this);
	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		
		CollectionViewHolder holder;
		if(convertView == null) { 
			convertView = View.inflate(context, R.layout.main_list_item, null); 
			holder = new CollectionViewHolder();
			holder.photo = (ImageView) convertView.findViewById(R.id.info_image);
			holder.yeIcon = (ImageView) convertView.findViewById(R.id.xx_ye_icon);
			holder.noIcon = (ImageView) convertView.findViewById(R.id.xx_no_icon); 
			holder.yeLayout = (LinearLayout) convertView.findViewById(R.id.bottom_bar1);
			holder.noLayout = (LinearLayout) convertView.findViewById(R.id.bottom_bar2);
			holder.gifIcon = (ImageView) convertView.findViewById(R.id.status_icon);
			holder.userName = (MyTextView) convertView.findViewById(R.id.info_title);
			holder.itemView = convertView.findViewById(R.id.itemView);			  
			holder.content = (TextView) convertView.findViewById(R.id.info_description);
			holder.yeCount = (TextView) convertView.findViewById(R.id.xx_ye_num);
			holder.noCount = (TextView) convertView.findViewById(R.id.xx_no_num);
			holder.deleteIcon = (ImageView) convertView.findViewById(R.id.label_icon);
			holder.footerLayout = (LinearLayout) convertView.findViewById(R.id.bottom_bar);
			convertView.setTag(holder);
		}else{
			holder  = (CollectionViewHolder) convertView.getTag();
		}
		DetailWork work = getItem(position);
		if(work != null) {
			// The GIF badge is decided from getImgUrl, while the image loaded and the tag compared
			// below both use getsImgUrl.
			holder.gifIcon.setVisibility(UIHelper.isGif(work.getImgUrl()) ? View.VISIBLE : View.GONE);
			holder.yeCount.setTextColor(work.getYe() ? context.getResources().getColor(R.color.blue) : context.getResources().getColor(R.color.darkgray));
			holder.noCount.setTextColor(work.getNo() ? context.getResources().getColor(R.color.blue) : context.getResources().getColor(R.color.darkgray));
			holder.yeIcon.setBackgroundResource(work.getYe() ? R.drawable.listbtn_like_d : R.drawable.listbtn_like_n);
			holder.noIcon.setBackgroundResource(work.getNo() ? R.drawable.feed_comment_down_d : R.drawable.feed_comment_down_n);
			holder.itemView.setLayoutParams(UIHelper.getHalfLayoutParamsClick(work.getAspectRatio()));
			holder.photo.setLayoutParams(UIHelper.getHalfLayoutParams(work.getAspectRatio()));
			// The image request is skipped when the view's tag already equals getsImgUrl. This
			// method never sets that tag.
			if (holder.photo.getTag() == null || !holder.photo.getTag().toString().equals(work.getsImgUrl())) {
				if (UIHelper.checkRatio(work.getAspectRatio())) {
					// Accepted ratios are decoded at a 600 by 1200 target and handed to a listener
					// holding this row's holder rather than shown directly.
					ImageSize targetSize = new ImageSize(600,1200);
					ImageLoader.getInstance().loadImage(work.getsImgUrl(), targetSize, MyApplication.getInstance().getImageOptions(), new CropHolderLoadingListener(this,holder)); 
				}else{
					ImageLoader.getInstance().displayImage(work.getsImgUrl(), holder.photo, MyApplication.getInstance().getImageOptions(),imageLoadingListener);
				}
			} 
			if (TextUtils.isEmpty(work.getContent())) {
				holder.userName.setText(work.getUserName());
			}else{
				holder.userName.setText(work.getUserName() + ":");
			} 
			holder.yeCount.setText(work.getYeNum());
			holder.noCount.setText(work.getNoNum());
			// Every row shows its title, content and footer here, with no first-row exception.
			// Content is hidden again just below when it is empty.
			holder.userName.setVisibility(View.VISIBLE);
			holder.content.setVisibility(View.VISIBLE);				
			holder.footerLayout.setVisibility(View.VISIBLE);
			holder.itemView.setOnClickListener(new CollectionItemClickListener(this, position));
			// Each vote bar's listener receives the opposite bar.
			holder.yeLayout.setOnClickListener(new CollectionYeVoteClickListener(this, position,holder.noLayout));
			holder.noLayout.setOnClickListener(new CollectionNoVoteClickListener(this, position,holder.yeLayout));			
			String content = work.getContent();
			if(TextUtils.isEmpty(content)){
				holder.content.setVisibility(View.GONE);
			}else{
				holder.content.setVisibility(View.VISIBLE);
				holder.content.setText(content);
			}
			// Visibility follows showDele as it was at bind time, and the icon's tag holds the
			// position as an Integer.
			holder.deleteIcon.setVisibility(showDele?View.VISIBLE:View.GONE);
			holder.deleteIcon.setTag(position);
			holder.deleteIcon.setOnClickListener(new CollectionDeleteClickListener(this, position));
		}
		return convertView;
	}
	private boolean showDele = false;
	/**
	 * This only stores the flag. Rows already on screen change when getView runs for them again,
	 * for example after notifyDataSetChanged.
	 */
	public void setDeleShow(boolean show){
		showDele = show;
		
	}
}
