/*
 * Click handler for the no vote on one HenHenXiao row. Depending on the item's state it sends
 * cancel no, switch ye to no, or add no through updownApi; the third argument is "0" here, where
 * the ye listener passes "1". The adapter's likeOrUnLike flag is set before sending and blocks
 * further votes, with a toast, until a callback clears it.
 */
package com.app.funny.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.app.funny.bean.HomeWork;
import com.app.funny.common.CommonApi;
import com.app.funny.common.NotifyUtils;

/**
 * Title: HenHenXiaoVoteClickListener.java 
 * </p>
 * Description: 否的点击事件回调 
 */
final class HenHenXiaoVoteClickListener implements View.OnClickListener {

    final HenHenXiaoPBLAdapter adapter;
    View itemView = null;
    private int position = 0;
    HomeWork work;
    private String worksId = "";

    public HenHenXiaoVoteClickListener(HenHenXiaoPBLAdapter adapter, int position, View itemView) {
        this.adapter = adapter;
        this.position = position;
        this.itemView = itemView;
        // A null item leaves worksId empty, so onClick never sends a request and never reads work.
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
                if (this.work.getNo()) {//如果是否则动作为取消否
                    CommonApi.updownApi(adapter.context, worksId + "", "1", "0", "0", new UpDownResultCallback(this, v));
                } else {
                    if (this.work.getYe()) {//如果是顶，则动作为顶转否
                        CommonApi.updownApi(adapter.context, worksId + "", "1", "0", "2", new HenHenNoSwitchCallback(this, v));
                    } else {//无顶无否，则动作为纯否
                        // v is handed over as the callback's itemView, so the clicked view must
                        // contain the xx_no ids.
                        CommonApi.updownApi(adapter.context, worksId + "", "1", "0", "1", new HenHenXiaoNoAddCallback(this, v));
                    }
                }
            }
        }
    }

}
