/*
 * Fills a grid of head icons from a list of HeadAlbum entries, sizing each cell from the screen
 * width once in the constructor. getView inflates item_peel_title_grid and applies the cell height
 * and a square image size only when it inflates. It then loads the entry's head icon through the
 * shared ImageLoader.
 */
package com.app.funny.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.funny.MyApplication;
import com.app.funny.R;
import com.app.funny.bean.HeadAlbum;
import com.app.funny.common.DensityUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class SelectHeadAdapter extends BaseAdapter{
	private Context context;
	private List<HeadAlbum> headAlbum;
	private int imageHeight;
	public SelectHeadAdapter(Context con,List<HeadAlbum> headAlbum){
		context	= con;
		this.headAlbum = headAlbum;
		// The integer steps truncate in order. If the width minus the converted margin is 1020,
		// then 1020/3 is 340, times 30 is 10200, and /45 gives 226.
		imageHeight = (int) (MyApplication.getInstance().getScreenWidth()-DensityUtil.px2dip(con, 50))/3*30/45;
	}
	@Override
	public int getCount() {
		return headAlbum == null ? 0 : headAlbum.size();
	}

	@Override
	public HeadAlbum getItem(int position) {
		return headAlbum == null ? null : headAlbum.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageLayoutViewHolder holder;
		if(convertView==null){
			convertView = View.inflate(context, R.layout.item_peel_title_grid, null);
			holder = new ImageLayoutViewHolder();
			holder.layout = (LinearLayout) convertView.findViewById(R.id.layout);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,imageHeight);
			holder.layout.setLayoutParams(layoutParams);
			holder.imageView = (ImageView) convertView.findViewById(R.id.img);
			// The image is a square whose side is the cell height minus a converted 30 margin; for
			// example, 226 minus 10 gives 216.
			int imgWidth = imageHeight-DensityUtil.px2dip(context, 30);
			LinearLayout.LayoutParams imgLayoutParams = new LinearLayout.LayoutParams(imgWidth,imgWidth);
			holder.imageView.setLayoutParams(imgLayoutParams);
			convertView.setTag(holder);
		}else{
			holder = (ImageLayoutViewHolder)convertView.getTag();
		}
		ImageLoader.getInstance().displayImage(getItem(position).getHeadIcon(), holder.imageView, MyApplication.getInstance().getImageOptions());
		return convertView;
	}

}
