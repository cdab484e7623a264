/*
 * Callback for the request that moves a row's vote from no to ye, sent by
 * DiaoBaoLeVoteClickListener. On success it first updates the ye side: the count goes through
 * getNumFormat, the ye state is set and the views are highlighted. Then it resets the no side: the
 * count goes through getNumFormatDele and the no state is cleared. Any other result only shows the
 * error in a toast and leaves the item and views as they were.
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
 * Title: YeFromNoCallback.java 
 * </p>
 * Description: 否转顶操作回调
 */
final class YeFromNoCallback implements UpDownCallBack {
    
    final DiaoBaoLeVoteClickListener parent;
    private final View itemView;
    

    YeFromNoCallback(DiaoBaoLeVoteClickListener parent, View itemView) {
        this.parent = parent;
        this.itemView = itemView;
    }

    /**
     * Switches from no to ye. On result == 1 the ye count and state go up, and the no count and
     * state are cleared, in the item and on screen.
     */
    @Override
    public final void onResult(int result, String error) {
        TextView tvYe = (TextView) itemView.findViewById(R.id.fg_diaobaole_tv_ye);
        ImageView ivYe = (ImageView) itemView.findViewById(R.id.fg_diaobaole_iv_ye);
        // The no views come from the listener's itemView, while the ye views come from the clicked
        // view passed to this callback; each must contain its own fg_diaobaole ids.
        TextView tvNo = (TextView) parent.itemView.findViewById(R.id.fg_diaobaole_tv_no);
        ImageView ivNo = (ImageView) parent.itemView.findViewById(R.id.fg_diaobaole_iv_no);
        if(result == 1){
            String str = UIHelper.getNumFormat(parent.work.getYeNum().toString());
            tvYe.setText(str);
            parent.work.setYeNum(str);
            parent.work.setYe(1);
            tvYe.setTextColor(parent.adapter.context.getResources().getColor(R.color.vote));
            ivYe.setBackgroundResource(R.drawable.ic_like_yeah_sel);
            
            String str2 = UIHelper.getNumFormatDele(parent.work.getNoNum().toString());
            tvNo.setText(str2);
            parent.work.setNoNum(str2);
            parent.work.setNo(0);
            tvNo.setTextColor(parent.adapter.context.getResources().getColor(R.color.text_use));
            ivNo.setBackgroundResource(R.drawable.ic_like_no_normal);
            // The busy flag is released only once both sides are written; the failure branch
            // releases it too.
            parent.adapter.likeOrUnLike = false;
        }else {
            parent.adapter.likeOrUnLike = false;
            NotifyUtils.toast(parent.adapter.context, error, Toast.LENGTH_SHORT);
        }
    }
    
}
