/*
 * Adapter for a feed of HomeWork items. Each row shows an image, ye and no icons with counts and
 * colours, the user name and the text, through a DiaoBaoLeViewHolder stored in the view tag. The
 * heights of the image and its click area come from each item's aspect ratio through UIHelper.
 * When UIHelper.checkRatio accepts the ratio, the image is loaded at a fixed target size into a
 * holder-specific crop listener; otherwise it is shown directly with a shared loading listener.
 * The first row, when its type is "1", shows only the image.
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

public class DiaoBaoLePBLAdapter extends BaseAdapter {

    private List<HomeWork> workList;
    /**
     * Both listeners are created once for each adapter and shared by every row that displays
     * through them.
     */
    public ImageLoadingListener imageLoadingListener = new DiaoBaoLeImageLoadingListener(this);
    public ImageLoadingListener imageLoadingListener2 = new DiaoBaoLeCropImageListener(this);
    boolean likeOrUnLike = false;
    Activity context;

    public DiaoBaoLePBLAdapter(Activity context, List<HomeWork> workList) {
        this.workList = workList;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, and getItem then returns null.
        return workList == null ? 0 : workList.size();
    }

    @Override
    public HomeWork getItem(int position) {
        return workList == null ? null : workList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        DiaoBaoLeViewHolder holder = null;
        if (view == null) {
            view = View.inflate(context, R.layout.list_item_diaobaolebianlengai, null);
            holder = new DiaoBaoLeViewHolder();
            holder.image = (ImageView) view.findViewById(R.id.topic1);
            holder.yeLayout = (LinearLayout) view.findViewById(R.id.topic1_layout);
            holder.itemView = view.findViewById(R.id.topic1_before);
            holder.noLayout = (LinearLayout) view.findViewById(R.id.topic2_layout);
            holder.gifIcon = (ImageView) view.findViewById(R.id.icon_gif_background);
            holder.yeIcon = (ImageView) view.findViewById(R.id.fg_diaobaole_iv_ye);
            holder.noIcon = (ImageView) view.findViewById(R.id.fg_diaobaole_iv_no);
            holder.userName = (MyTextView) view.findViewById(R.id.nickname);
            holder.content = (TextView) view.findViewById(R.id.tvTopic1);
            holder.yeCount = (TextView) view.findViewById(R.id.fg_diaobaole_tv_ye);
            holder.homeMark = (MyTextView) view.findViewById(R.id.num);
            holder.noCount = (TextView) view.findViewById(R.id.fg_diaobaole_tv_no);
            holder.footerLayout = (LinearLayout) view.findViewById(R.id.layout_footer);
            view.setTag(holder);
        } else {
            holder = (DiaoBaoLeViewHolder) view.getTag();
        }
        HomeWork homeWork = getItem(i);
        if (homeWork != null) {
            // 显示GIF图标
            holder.gifIcon.setVisibility(homeWork.getIsGIF() ? View.VISIBLE : View.GONE);
            // 文字颜色
            holder.yeCount.setTextColor(homeWork.getYe() ? context.getResources().getColor(R.color.myPinKe) : context.getResources().getColor(R.color.orange));
            holder.noCount.setTextColor(homeWork.getNo() ? context.getResources().getColor(R.color.myPinKe) :context.getResources().getColor(R.color.orange));
            // 点赞图标
            holder.yeIcon.setBackgroundResource(homeWork.getYe() ? R.drawable.like_check : R.drawable.like_uncheck);
            holder.noIcon.setBackgroundResource(homeWork.getNo() ? R.drawable.vote_check : R.drawable.vote_uncheck);
            // 按比例设置高度
            holder.itemView.setLayoutParams(UIHelper.getHalfLayoutParamsClick(homeWork.getAspectRatio()));
            // 按比例设置高度
            holder.image.setLayoutParams(UIHelper.getHalfLayoutParams(homeWork.getAspectRatio()));
            // A load starts only when the image view has no tag or its tag differs from the item's
            // image URL.
            if(holder.image.getTag() == null || !holder.image.getTag().toString().equals(homeWork.getImgUrl())) {
                // 比例超出时按目标尺寸加载
                if (UIHelper.checkRatio(homeWork.getAspectRatio())) {
                    // Target size of 600 wide by 1200 tall. The result goes to
                    // DiaoBaoLeHolderCropListener with this holder instead of straight into the
                    // ImageView.
                    ImageSize targetSize = new ImageSize(600, 1200);
                    ImageLoader.getInstance().loadImage(homeWork.getImgUrl(), targetSize, MyApplication.getInstance().getImageOptions(), new DiaoBaoLeHolderCropListener(this, holder));
                } else {
                    ImageLoader.getInstance().displayImage(homeWork.getImgUrl(), holder.image, MyApplication.getInstance().getImageOptions(), imageLoadingListener);
                }
            }

            // The home mark is shown only while isFlag is true.
            holder.homeMark.setVisibility(homeWork.isFlag() ? View.VISIBLE : View.GONE);
            // 用户昵称
            if (TextUtils.isEmpty(homeWork.getContent())) {
                // Adds a colon only when there is content to follow it: name "Tom" with content
                // "hi" shows "Tom:".
                holder.userName.setText(homeWork.getUserName());
            }else{
                holder.userName.setText(homeWork.getUserName() + ":");
            }
            holder.yeCount.setText(homeWork.getYeNum());
            holder.noCount.setText(homeWork.getNoNum());
            // 第一条为类型"1"时隐藏昵称、内容和底栏
            String type = homeWork.getType().toString();
            // The bare-image layout applies only at position 0 with type "1". At any other
            // position, type "1" gets the full layout.
            if (i == 0 && type.equals("1")) {
                holder.userName.setVisibility(View.GONE);
                holder.content.setVisibility(View.GONE);
                holder.footerLayout.setVisibility(View.GONE);
                // 注册监听图片
                holder.itemView.setOnClickListener(new DiaoBaoLeItemClickListener(this, i));
            } else {
                // Restores VISIBLE on all three views, because a recycled view may come from a row
                // that hid them.
                holder.userName.setVisibility(View.VISIBLE);
                holder.content.setVisibility(View.VISIBLE);
                holder.footerLayout.setVisibility(View.VISIBLE);
                // 注册监听图片
                holder.itemView.setOnClickListener(new DiaoBaoLeItemClickListener(this, i));
                // Each of the two footer listeners also receives the other layout, yeLayout's
                // listener gets noLayout and noLayout's gets yeLayout.
                holder.yeLayout.setOnClickListener(new DiaoBaoLeVoteClickListener(this, i, holder.noLayout));
                holder.noLayout.setOnClickListener(new DiaoBaoLeLikeClickListener(this, i, holder.yeLayout));
                String topic = homeWork.getContent();
                // Hides the text view when the content is empty, even though the line above just
                // made it visible.
                if (TextUtils.isEmpty(topic)) {
                    holder.content.setVisibility(View.GONE);
                } else {
                    holder.content.setVisibility(View.VISIBLE);
                    holder.content.setText(topic);
                }
            }
        }
        return view;
    }
}
