/*
 * Adapter that shows each BindUserInfo as an icon with a text label. It reuses recycled rows
 * through an ImageTextHolder stored in the view tag.
 */
package com.app.funny.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.app.funny.R;
import com.app.funny.bean.BindUserInfo;
import com.app.funny.widget.MyTextView;

import java.util.List;

public class BindUserAdapter extends BaseAdapter {

    private Context context;
    private List<BindUserInfo> bindUserList;

    public BindUserAdapter(Context context, List<BindUserInfo> workList) {
        this.context = context;
        this.bindUserList = workList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows.
        return bindUserList == null ? 0 : bindUserList.size();
    }

    @Override
    public BindUserInfo getItem(int position) {
        // Returns null when the list is null; getView then leaves the row unbound.
        return bindUserList == null ? null : bindUserList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so no row has its own id.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ImageTextHolder holder = null;
        // A new row is inflated and its holder attached only when there is no recycled view;
        // recycled views already carry their holder in the tag.
        if (view == null) {
            view = View.inflate(context, R.layout.list_item_bind_user, null);
            holder = new ImageTextHolder();
            holder.image = (ImageView) view.findViewById(R.id.image);
            holder.text = (MyTextView) view.findViewById(R.id.text);
            view.setTag(holder);
        } else {
            holder = (ImageTextHolder) view.getTag();
        }
        BindUserInfo bindUserInfo = getItem(i);
        if (bindUserInfo != null) {
            // 图标
            holder.image.setBackgroundResource(bindUserInfo.imageResource);
            // 文本
            holder.text.setText(bindUserInfo.text);
        }
        return view;
    }
}
