/*
 * Grid adapter that shows each PhotoInfo as a square thumbnail through the shared ImageLoader,
 * reusing cells through a ViewHolder kept in the view tag. getView sets the selection badge from
 * isChoose, and refreshView redraws a single on-screen cell's badge after the selection changes.
 */
package com.app.funny.common.photo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.app.funny.MyApplication;
import com.app.funny.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 相册fragment的图片Adapter
 * 
 * 
 */

public class PhotoAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	/**
	 * Holds the holder of the last cell bound; it is overwritten on each getView call, so it
	 * belongs to no fixed position.
	 */
	private ViewHolder viewHolder;
	/**
	 * Side length in pixels used for both width and height of every thumbnail.
	 */
	private int width = 240;
	private List<PhotoInfo> list;
	private GridView gridView;

	public PhotoAdapter(Context context, List<PhotoInfo> list,GridView gridView) {
		mInflater = LayoutInflater.from(context);
		this.list = list;
		this.gridView = gridView;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.photo_gallery_item_imageview, null);
			viewHolder.image = (ImageView) convertView.findViewById(R.id.photo_gallery_items);
			viewHolder.selectImage = (ImageView) convertView.findViewById(R.id.photo_gallery_chooser);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		if (list.get(position).isChoose()) {
			viewHolder.selectImage.setImageResource(R.drawable.choiceselect);
		} else {
			viewHolder.selectImage.setImageResource(R.drawable.choice);
		}
		viewHolder.selectImage.setVisibility(View.GONE);

		ViewGroup.LayoutParams layoutParams = viewHolder.image.getLayoutParams();
		layoutParams.width = width;
		layoutParams.height = width;
		viewHolder.image.setLayoutParams(layoutParams);

		PhotoInfo photo = list.get(position);
		if (photo != null) {
			// path_file holds the content URI built by the album loader, such as
			// EXTERNAL_CONTENT_URI + "/42" for image id 42.
			ImageLoader.getInstance().displayImage(photo.getPath_file(), viewHolder.image,MyApplication.getInstance().getImageOptions());
		}
		return convertView;
	}

	/**
	 * 选择图片时，刷新View
	 *
	 * @param pos 被选择图片的位置
	 */
	public void refreshView(int pos) {
		int firstPositon = gridView.getFirstVisiblePosition();
		// getChildAt takes an index among the visible children, so the position is shifted: pos 25
		// with first visible 20 gives child 5; callers must pass a position that is on screen,
		// since getChildAt returns null otherwise.
		ViewHolder pah = (ViewHolder) gridView.getChildAt(pos - firstPositon).getTag();
		if (list.get(pos).isChoose()) {
			pah.selectImage.setImageResource(R.drawable.choiceselect);
		} else {
			pah.selectImage.setImageResource(R.drawable.choice);
		}
	}

	/**
	 * PhotoAdapter的ViewHolder
	 */
	public class ViewHolder {
		public ImageView image;
		public ImageView selectImage;
	}

}
