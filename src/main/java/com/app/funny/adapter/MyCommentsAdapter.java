/*
 * Binds CommentBean entries to recycled comment_list_item rows showing the user's image, comment
 * text, push date, two counts, a GIF badge and an optional delete icon. Each inflated row looks
 * its views up once and caches them in a CommentViewHolder kept as the tag. Every bind sets a
 * fresh delete listener, a left-layout listener and a row click listener. setDeleShow decides
 * whether delete icons appear on later binds.
 */
package com.app.funny.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.funny.MyApplication;
import com.app.funny.R;
import com.app.funny.bean.CommentBean;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class MyCommentsAdapter extends BaseAdapter {
	private List<CommentBean> comments;
	Activity context;

	public MyCommentsAdapter(Activity context, List<CommentBean> comments) {
		this.context  = context;
		this.comments = comments;
	}

	@Override
	public int getCount() {
		return comments == null ? 0 : comments.size();
	}

	@Override
	public CommentBean getItem(int position) {
		return comments == null ? null : comments.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
	private boolean showDele = false;
	/**
	 * This only updates the flag. Visible rows reflect it once getView runs for them again, such
	 * as after notifyDataSetChanged.
	 */
	public void setDeleShow(boolean show){
		showDele = show;
		
	}
	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		CommentViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.comment_list_item, null);
			holder = new CommentViewHolder();
			holder.deleteIcon = (ImageView) convertView.findViewById(R.id.label_icon);
			holder.gifIcon = (ImageView) convertView.findViewById(R.id.status_icon);
			holder.image = (ImageView) convertView.findViewById(R.id.userImage);
			holder.dateText = (TextView) convertView.findViewById(R.id.mywork_title);
			holder.contentText = (TextView) convertView.findViewById(R.id.comment_title);
			holder.yeCount = (TextView) convertView.findViewById(2131361952);
			holder.noCount = (TextView) convertView.findViewById(R.id.feed_time);
			holder.leftLayout = (LinearLayout) convertView.findViewById(2131361951);
			holder.rightLayout = (LinearLayout) convertView.findViewById(2131361953);
			convertView.setTag(holder);
		}else{
			holder = (CommentViewHolder) convertView.getTag();
		}
		CommentBean comment = getItem(position);
		if (comment != null) {
			holder.deleteIcon.setVisibility(showDele?View.VISIBLE:View.GONE);
			holder.gifIcon.setVisibility(comment.getIsGIF() ?  View.VISIBLE : View.GONE);
			holder.contentText.setText(comment.getComment());
			holder.dateText.setText(comment.getPushDate());
			holder.yeCount.setText(comment.getYeNum());
			holder.noCount.setText(comment.getNoNum());
			// There is no tag check here, so every bind issues a new displayImage request for this
			// row's image view.
			ImageLoader.getInstance().displayImage(comment.getImgUrl(), holder.image, MyApplication.getInstance().getImageOptions());
			// The delete icon's tag is "dele" plus the position, for example "dele3" for position
			// 3.
			holder.deleteIcon.setTag("dele"+position);
			holder.deleteIcon.setOnClickListener(new CommentDeleteClickListener(this, position));
			// The left layout's listener is built with byte 0 rather than with the position.
			holder.leftLayout.setOnClickListener(new SelfNoClickListener(this, (byte) 0));
			// The click listener goes on the whole row view, not on an inner item view.
			convertView.setOnClickListener(new CommentItemClickListener(this, position));
		}
		return convertView;
	}
}
