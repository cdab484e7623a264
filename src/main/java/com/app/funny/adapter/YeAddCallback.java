/*
 * Callback for the add-ye request from DiaoBaoLeVoteClickListener. On success it recomputes the ye
 * count with UIHelper.getNumFormat, marks the item as ye and highlights the count and icon. Both
 * branches clear the adapter's likeOrUnLike flag, which the listener set before sending.
 */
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
 * Title: YeAddCallback.java 
 * </p>
 * Description: 添加赞操作回调
 */
final class YeAddCallback implements UpDownCallBack {

    private final View itemView;
    final DiaoBaoLeVoteClickListener parent;

    YeAddCallback(DiaoBaoLeVoteClickListener parent, View itemView) {
        this.parent = parent;
        this.itemView = itemView;
    }

    /**
     * Only result == 1 updates count, colour, icon and the item's ye state. Any other value shows
     * error in a toast.
     */
    @Override
    public final void onResult(int result, String error) {
        // itemView is the clicked view the listener passed in, so it must contain the fg_diaobaole
        // ye ids.
        TextView tvYe = (TextView) itemView.findViewById(R.id.fg_diaobaole_tv_ye);
        ImageView ivYe = (ImageView) itemView.findViewById(R.id.fg_diaobaole_iv_ye);
        if(result == 1){
            String str = UIHelper.getNumFormat(parent.work.getYeNum().toString());
            tvYe.setText(str);
            tvYe.setTextColor(parent.adapter.context.getResources().getColor(R.color.vote));
            // The item keeps the same string that is shown, so later votes start from the
            // displayed count.
            parent.work.setYeNum(str);
            parent.work.setYe(1);
            ivYe.setBackgroundResource(R.drawable.ic_like_yeah_sel);
            parent.adapter.likeOrUnLike = false;
        }else {
            parent.adapter.likeOrUnLike = false;
            NotifyUtils.toast(parent.adapter.context, error, Toast.LENGTH_SHORT);
        }
    }

}
