/*
 * Shows an array of strings as single text rows, one title_item_layout per entry, reusing each
 * row's text view through a TextViewHolder tag.
 */
package com.app.funny.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.app.funny.R;
import com.app.funny.widget.MyTextView;

public class SelectPicAdapter extends BaseAdapter{
	private String[] textList;
	private Context context ;
	public SelectPicAdapter(Context context,String[] textList){
		this.context =context;
		this.textList = textList;
	}
	@Override
	public int getCount() {
		return textList == null ? 0 : textList.length;
	}

	@Override
	public String getItem(int position) {
		// Returns null only when the array itself is null; a position past its end throws
		// ArrayIndexOutOfBoundsException.
		return textList == null ? null : textList[position];
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextViewHolder holder;
		if(convertView==null){
			convertView = View.inflate(context, R.layout.title_item_layout, null);
			holder = new TextViewHolder();
			holder.textView = (MyTextView) convertView.findViewById(2131361872);
			convertView.setTag(holder);
		}else{
			holder = (TextViewHolder) convertView.getTag();
		}
		String text = getItem(position);
		// A null entry leaves the recycled row showing whatever text it last had.
		if(text!=null){
			holder.textView.setText(getItem(position));
		}
		return convertView;
	}

}
