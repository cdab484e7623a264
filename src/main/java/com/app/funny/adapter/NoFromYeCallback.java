/*
 * Callback for the request that moves a row's vote from ye to no, sent by
 * DiaoBaoLeLikeClickListener. On success it updates two halves in turn. First the no count goes
 * through getNumFormat, the no state is set and the no views are highlighted. Then the ye count
 * goes through getNumFormatDele, the ye state is cleared and the ye views are reset. Any other
 * result leaves the item and views unchanged and shows the error in a toast.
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
 * Title: NoFromYeCallback.java 
 * </p>
 * Description: 从顶到否操作回调
 */
final class NoFromYeCallback implements UpDownCallBack {
    
    final DiaoBaoLeLikeClickListener parent;
    private final View itemView;

    NoFromYeCallback(DiaoBaoLeLikeClickListener parent, View itemView) {
        this.parent = parent;
        this.itemView = itemView;
    }

    /**
     * Switches the row from ye to no. On result == 1 the no count and state go up, and the ye count
     * and state are cleared, both in the item and on screen.
     */
    @Override
    public final void onResult(int result, String error) {
        TextView tvNo = (TextView) itemView.findViewById(R.id.fg_diaobaole_tv_no);
        ImageView ivNo = (ImageView) itemView.findViewById(R.id.fg_diaobaole_iv_no);
        // The ye views come from the parent's rootView, not from the itemView passed in, so
        // rootView must contain the fg_diaobaole ye ids.
        TextView tvYe = (TextView) parent.rootView.findViewById(R.id.fg_diaobaole_tv_ye);
        ImageView ivYe = (ImageView) parent.rootView.findViewById(R.id.fg_diaobaole_iv_ye);
        if(result == 1){
            String str = UIHelper.getNumFormat(parent.item.getNoNum().toString());
            tvNo.setText(str);
            parent.item.setNoNum(str);
            parent.item.setNo(1);
            tvNo.setTextColor(parent.adapter.context.getResources().getColor(R.color.vote));
            ivNo.setBackgroundResource(R.drawable.ic_like_no_sel);
            
            String str2 = UIHelper.getNumFormatDele(parent.item.getYeNum().toString());
            tvYe.setText(str2);
            parent.item.setYeNum(str2);
            parent.item.setYe(0);
            tvYe.setTextColor(parent.adapter.context.getResources().getColor(R.color.text_use));
            ivYe.setBackgroundResource(R.drawable.ic_like_yeah_normal);
            // The busy flag is cleared only after both halves are written, and in the failure
            // branch too.
            parent.adapter.likeOrUnLike = false;
        }else {
            parent.adapter.likeOrUnLike = false;
            NotifyUtils.toast(parent.adapter.context, error, Toast.LENGTH_SHORT);
        }
    }
    
}
