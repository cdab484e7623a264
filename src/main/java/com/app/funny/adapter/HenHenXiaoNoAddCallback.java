package com.app.funny.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.funny.R;
import com.app.funny.common.CommonApi.UpDownCallBack;
import com.app.funny.common.NotifyUtils;
import com.app.funny.ui.UIHelper;

/**
 * Title: HenHenXiaoNoAddCallback.java 
 * </p>
 * Description: 添加否操作回调
 */
final class HenHenXiaoNoAddCallback implements UpDownCallBack {
    
    final HenHenXiaoVoteClickListener parent;
    private final View itemView;

    HenHenXiaoNoAddCallback(HenHenXiaoVoteClickListener parent, View itemView) {
        this.parent = parent;
        this.itemView = itemView;
    }

    /**
     * Adds a no vote. On result == 1 it sets count, colour, icon and state; any other value shows
     * error in a toast. Ye views are left alone, since this path runs only when neither vote is
     * set.
     */
    @Override
    public final void onResult(int result, String error) {
        // The xx_no ids are used here, so this row's layout must contain them.
        TextView textView = (TextView) itemView.findViewById(R.id.xx_no_num);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.xx_no_icon);
        if (result == 1) {
            String str = UIHelper.getNumFormat(parent.work.getNoNum().toString());
            textView.setText(str);
            parent.work.setNoNum(str);
            parent.work.setNo(1);
            textView.setTextColor(parent.adapter.context.getResources().getColor(R.color.vote));
            imageView.setBackgroundResource(R.drawable.ic_like_no_sel);
            // Both branches must clear likeOrUnLike, or voting stays blocked.
            parent.adapter.likeOrUnLike = false;
        } else {
            parent.adapter.likeOrUnLike = false;
            NotifyUtils.toast(parent.adapter.context, error, Toast.LENGTH_SHORT);
        }
    }

}
