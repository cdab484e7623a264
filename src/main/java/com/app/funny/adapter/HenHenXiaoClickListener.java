/*
 * Row-click handler for the HenHenXiao list that picks its target at construction. The first row
 * of type "1" with a non-empty activity URL opens the activity page. Any other row reports the
 * click through CommonApi.sendClicked and opens the detail screen.
 */
package com.app.funny.adapter;

import android.text.TextUtils;
import android.view.View;

import com.app.funny.bean.HomeWork;
import com.app.funny.common.CommonApi;
import com.app.funny.ui.UIHelper;

/**
 * Title: HenHenXiaoClickListener.java 
 * </p>
 * Description: 段子页面条目点击事件
 */
final class HenHenXiaoClickListener implements View.OnClickListener {

    private String activityUrl;
    final HenHenXiaoPBLAdapter adapter;
    private String pageName;
    private String worksId;

    public HenHenXiaoClickListener(HenHenXiaoPBLAdapter adapter, int position) {
        this.adapter = adapter;
        HomeWork hw = adapter.getItem(position);
        // With a null item no field is set, so activityUrl stays empty and onClick takes the
        // detail branch.
        if (hw != null) {
            String type = hw.getType().toString();
            if (position == 0 && type.equals("1") && !TextUtils.isEmpty(hw.getActivityUrl())) {
                this.activityUrl = hw.getActivityUrl();
            } else {
                worksId = hw.getWorksId();
                pageName = hw.nowPage;
            }
        }
    }

    @Override
    public final void onClick(View v) {
        if (TextUtils.isEmpty(activityUrl)) {//跳转到详情
            CommonApi.sendClicked(worksId + "");//用户行为发送接口
            UIHelper.toFunnyDetailActivity(adapter.context, worksId + "", 0, "2", pageName, "HenHenXiaoFragment");
        } else {//跳转到活动页面
            UIHelper.toHuoDongActivity(adapter.context, activityUrl);
        }
    }

}
