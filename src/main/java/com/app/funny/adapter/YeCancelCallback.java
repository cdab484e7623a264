/*
 * Callback for the cancel-ye request from DiaoBaoLeVoteClickListener. On success it recomputes the
 * ye count with UIHelper.getNumFormatDele, clears the item's ye state and gives the count and icon
 * their normal look. Both branches clear the adapter's likeOrUnLike flag, so the listener accepts
 * votes again.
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
 * Title: YeCancelCallback.java 
 * </p>
 * Description: 取消顶操作回调
 */
final class YeCancelCallback implements UpDownCallBack {

    private final View itemView;
    final DiaoBaoLeVoteClickListener parent;

    YeCancelCallback(DiaoBaoLeVoteClickListener parent, View itemView) {
        this.parent = parent;
        this.itemView = itemView;
    }

    /**
     * Only result == 1 clears the ye state and resets colour and icon. Any other value shows error
     * in a toast.
     */
    @Override
    public final void onResult(int result, String error) {
        // Views are looked up in the clicked view handed over by the listener, which must contain
        // the fg_diaobaole ye ids.
        TextView tvYe = (TextView) itemView.findViewById(R.id.fg_diaobaole_tv_ye);
        ImageView ivYe = (ImageView) itemView.findViewById(R.id.fg_diaobaole_iv_ye);
        if(result == 1){
            String str = UIHelper.getNumFormatDele(parent.work.getYeNum().toString());
            tvYe.setText(str);
            // parent.work is non-null here, because the listener only sends a request when the
            // item gave a non-empty works id.
            parent.work.setYeNum(str);
            parent.work.setYe(0);
            tvYe.setTextColor(parent.adapter.context.getResources().getColor(R.color.text_use));
            ivYe.setBackgroundResource(R.drawable.ic_like_yeah_normal);
            parent.adapter.likeOrUnLike = false;
        }else {
            parent.adapter.likeOrUnLike = false;
            NotifyUtils.toast(parent.adapter.context, error, Toast.LENGTH_SHORT);
        }
    }
}
