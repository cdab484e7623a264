/*
 * Click handler for the ye vote on one row. On click it sends one of three updownApi requests
 * chosen by the item's state: cancel ye, switch no to ye, or add ye. The adapter's likeOrUnLike
 * flag works as a busy lock: it is set before sending and each callback clears it, so clicks in
 * between only show a toast.
 */
package com.app.funny.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.app.funny.bean.HomeWork;
import com.app.funny.common.CommonApi;
import com.app.funny.common.NotifyUtils;

/**
 * Title: DiaoBaoLeVoteClickListener.java 
 * </p>
 * Description: 赞的点击事件回调 
 */
final class DiaoBaoLeVoteClickListener implements View.OnClickListener {

    private String worksId = "";
    final DiaoBaoLePBLAdapter adapter;
    View itemView = null;
    HomeWork work;
    private int position = 0;
    
    public DiaoBaoLeVoteClickListener(DiaoBaoLePBLAdapter adapter, int position, View itemView) {
        this.adapter = adapter;
        this.position = position;
        this.itemView = itemView;
        // With a null item worksId stays empty, so onClick sends nothing and work is never read.
        this.work = adapter.getItem(position);
        if (adapter.getItem(position) != null) {
            worksId = adapter.getItem(position).getWorksId();
        }
    }

    @Override
    public final void onClick(View v) {
        if (adapter.likeOrUnLike) {
            NotifyUtils.toast(adapter.context, "请勿频繁操作", Toast.LENGTH_SHORT);
        } else {
            if (!TextUtils.isEmpty(worksId)) {
                adapter.likeOrUnLike = true;
                if (this.work.getYe()) {//如果是顶，动作为取消顶
                    CommonApi.updownApi(adapter.context, worksId + "", "1", "1", "0", new YeCancelCallback(this, v));
                } else {
                    if (this.work.getNo()) {//如果是否，动作为否转顶
                        // v becomes the callback's itemView and is used for the ye views; the no
                        // views come from this listener's itemView.
                        CommonApi.updownApi(adapter.context, worksId + "", "1", "1", "2", new YeFromNoCallback(this, v));
                    } else {//无赞或否，动作为纯顶
                        CommonApi.updownApi(adapter.context, worksId + "", "1", "1", "1", new YeAddCallback(this, v));
                    }
                }
            }
        }
    }

}
