/*
 * Callback for the cancel-no request sent by DiaoBaoLeLikeClickListener. On success it recomputes
 * the no count with UIHelper.getNumFormatDele, clears the item's no state and restores the row's
 * normal colour and icon. Both branches clear the adapter's likeOrUnLike flag, which the click
 * listener set before sending, so voting works again.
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
 * Title: NoCancelCallback.java 
 * </p>
 * Description: 取消否操作回调
 */
final class NoCancelCallback implements UpDownCallBack {

    private final View itemView;
    final DiaoBaoLeLikeClickListener parent;
    
    NoCancelCallback(DiaoBaoLeLikeClickListener parent, View itemView) {
        this.parent = parent;
        this.itemView = itemView;
    }

    /**
     * Runs when the cancel-no request answers. result == 1 means success; any other value only
     * shows error in a toast.
     */
    @Override
    public final void onResult(int result, String error) {
        // Views are found inside the itemView passed in, so it must contain the fg_diaobaole no
        // ids.
        TextView tvNo = (TextView) itemView.findViewById(R.id.fg_diaobaole_tv_no);
        ImageView ivNo = (ImageView) itemView.findViewById(R.id.fg_diaobaole_iv_no);
        if(result == 1){
            String str = UIHelper.getNumFormatDele(parent.item.getNoNum().toString());
            tvNo.setText(str);
            // The item stores the same string that is shown, so the next vote starts from the
            // displayed count.
            parent.item.setNoNum(str);
            parent.item.setNo(0);
            tvNo.setTextColor(parent.adapter.context.getResources().getColor(R.color.text_use));
            ivNo.setBackgroundResource(R.drawable.ic_like_no_normal);
            parent.adapter.likeOrUnLike = false;
        }else {
            parent.adapter.likeOrUnLike = false;
            NotifyUtils.toast(parent.adapter.context, error, Toast.LENGTH_SHORT);
        }
    }

}
