package com.app.funny.common.photo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.funny.MyApplication;
import com.app.funny.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 相册列表：封面、相册名和图片数
 */
public class PhotoFolderAdapter extends BaseAdapter {
	private final Context context;
	private final List<AlbumInfo> list;

	public PhotoFolderAdapter(Context context, List<AlbumInfo> list) {
		this.context = context;
		this.list = list;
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
			convertView = View.inflate(context, R.layout.list_item_photo_folder, null);
		}
		ImageView cover = (ImageView) convertView.findViewById(R.id.image);
		TextView name = (TextView) convertView.findViewById(R.id.text);
		AlbumInfo album = list.get(position);
		name.setText(album.getName_album() + "（" + album.getList().size() + "）");
		// 缩略图已记录时用缩略图，否则用原图
		String path = ThumbnailsUtil.MapgetHashValue(album.getImage_id(), album.getPath_absolute());
		ImageLoader.getInstance().displayImage("file://" + path, cover, MyApplication.getInstance().getImageOptions());
		return convertView;
	}
}
