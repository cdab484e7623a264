package com.app.funny.common.photo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个相册里的图片，点击一张即返回它的路径
 */
public class PhotoFragment extends Fragment {
	List<PhotoInfo> list = new ArrayList<PhotoInfo>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		@SuppressWarnings("unchecked")
		List<PhotoInfo> photos = getArguments() == null ? null : (List<PhotoInfo>) getArguments().getSerializable("list");
		if (photos != null) {
			list = photos;
		}
		GridView gridView = new GridView(getActivity());
		gridView.setNumColumns(3);
		gridView.setAdapter(new PhotoAdapter(getActivity(), list, gridView));
		gridView.setOnItemClickListener(new PhotoItemClickListener(this));
		gridView.setOnScrollListener(new PhotoScrollListener(this));
		return gridView;
	}
}
