/*
 * Adapter for a work's detail list. Position 0 is a header row with an add-comment area, and
 * positions 1 to n show the work's comments, so each comment's index is one less than its list
 * position. Two view types keep recycled header rows and comment rows apart, each with its own
 * holder in the view tag. Click listeners built during each bind receive this adapter and, for
 * comments, the list position; myNotifyDataSetChanged swaps in a new comment list and refreshes
 * the view.
 */
package com.app.funny.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.funny.MyApplication;
import com.app.funny.R;
import com.app.funny.bean.CommentBean;
import com.app.funny.bean.DetailWork;
import com.app.funny.widget.CircleImageView;
import com.app.funny.widget.MyTextView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class DetailAdapter extends BaseAdapter{

    Activity context;
    private List<CommentBean> comments;
    private final static int TYPE_HEAD = 0;
    private final static int TYPE_ITEM = 1;
    String worksId ;

    public DetailAdapter(DetailWork detailWork, Activity context) {
        this.context = context;
        // With a null detailWork, comments and worksId stay null and the list shows only the
        // header.
        if(detailWork == null){
            return;
        }
        this.comments= detailWork.getComments();
        worksId = detailWork.getWorksId();
    }

    @Override
    public int getCount() {
        // Adds one row for the header. For example, 3 comments give 4 rows, and null comments give
        // just the header.
        return comments == null ? 1 :  comments.size() + 1;
    }

    @Override
    public CommentBean getItem(int position) {
        // Shifts by one past the header: position 1 maps to comments.get(0). getView calls this
        // only for comment rows.
        return comments == null ? null : comments.get(position -1);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // The view types 0 and 1 fall within 0..getViewTypeCount()-1, as ListView requires, so a
        // recycled view always matches its row's type.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return (position == 0)? TYPE_HEAD : TYPE_ITEM;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        RelativeLayoutHolder layoutHolder = null;
        DetailViewHolder holder = null;
        int viewType = getItemViewType(i);
        if (convertView == null) {
            switch (viewType) {
                case TYPE_HEAD:
                    convertView = View.inflate(context, R.layout.list_item_detail_head, null);
                    layoutHolder = new RelativeLayoutHolder();
                    layoutHolder.layout = (RelativeLayout) convertView.findViewById(R.id.add_comments);
                    convertView.setTag(layoutHolder);
                    break;
                case TYPE_ITEM:
                    convertView = View.inflate(context, R.layout.list_item_detail_comment, null);
                    holder = new DetailViewHolder();
                    holder.avatar = (CircleImageView) convertView.findViewById(R.id.avatar);
                    holder.nickname = (MyTextView) convertView.findViewById(R.id.nickname);
                    holder.createTime = (TextView) convertView.findViewById(R.id.create_time);
                    holder.layoutLeft = (LinearLayout) convertView.findViewById(R.id.layout_left);
                    holder.layoutRight = (LinearLayout) convertView.findViewById(R.id.layout_right);
                    holder.levelIcon = (ImageView) convertView.findViewById(R.id.level_icon);
                    holder.countText = (TextView) convertView.findViewById(R.id.count_text);
                    holder.likeIcon = (ImageView) convertView.findViewById(R.id.item_icon);
                    holder.likeCount = (TextView) convertView.findViewById(R.id.item_count);
                    holder.commentCount = (TextView) convertView.findViewById(R.id.comment_count);
                    holder.divider = convertView.findViewById(R.id.bottom_divider);
                    holder.footer = convertView.findViewById(R.id.footer);
                    convertView.setTag(holder);
                    break;
            }
        } else {
            // The convertView passed in has the same view type as this row, so the tag cast gives
            // the matching holder.
            switch (viewType) {
                case TYPE_HEAD:
                    layoutHolder = (RelativeLayoutHolder) convertView.getTag();
                    break;
                case TYPE_ITEM:
                    holder = (DetailViewHolder) convertView.getTag();
                    break;
            }
        }
        //头及UI绑定
        switch (viewType) {
            case TYPE_HEAD:
                // A new listener is attached on each bind, so it refers to this adapter as it is
                // at that time.
                layoutHolder.layout.setOnClickListener(new DetailAddCommentClickListener(this));
            break;
            case TYPE_ITEM:
                CommentBean commentBean = getItem(i);
                if (commentBean != null) {
                    // 头像
                    ImageLoader.getInstance().displayImage(commentBean.getHead(), holder.avatar, MyApplication.getInstance().getImageOptions());
                    // 昵称
                    String nickName = commentBean.getUserName();
                    if (!TextUtils.isEmpty(nickName)) {
                        // Names longer than four characters are cut to four plus an ellipsis:
                        // "Abcdefg" becomes "Abcd...".
                        if (nickName.length() > 4) {
                            holder.nickname.setText(nickName.substring(0, 4) + "...");
                        } else {
                            holder.nickname.setText(nickName);
                        }
                    }
                    holder.likeIcon.setBackgroundResource(commentBean.getYe() ? R.drawable.icon_activity_like : R.drawable.icon_activity_like_unclick);
                    holder.levelIcon.setBackgroundResource(commentBean.getNo() ? R.drawable.icon_activity_level_ren : R.drawable.icon_activity_level_ren_unclick);
                    holder.createTime.setText(commentBean.getPushDate());
                    holder.countText.setText(commentBean.getNoNum());
                    // A like count of "0" shows as blank. getYeNum must not be null, because
                    // equals is called on it.
                    holder.likeCount.setText(commentBean.getYeNum().equals("0") ? "" : commentBean.getYeNum());
                    holder.commentCount.setText(commentBean.getComment());
                    // Gets the list position i, not the comment index, together with the value
                    // "1".
                    holder.layoutRight.setOnClickListener(new CommentLikeClickListener(this, i,"1"));
                    //判断是否是最后一个
                    if (i == comments.size()) {
                        holder.divider.setVisibility(View.GONE);
                        holder.footer.setVisibility(View.VISIBLE);
                    } else {
                        holder.divider.setVisibility(View.VISIBLE);
                        holder.footer.setVisibility(View.GONE);
                    }
                }
                break;
        }
        return convertView;
    }

    /**
     * 更新ListView数据
     */
    public void myNotifyDataSetChanged(List<CommentBean> comments) {
        // Stores the given list itself rather than a copy, then tells the list to redraw with the
        // new count.
        this.comments = comments;
        notifyDataSetChanged();
    }
    boolean likeOrUnLike = false;

}
