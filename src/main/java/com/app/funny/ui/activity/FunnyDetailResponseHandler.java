/*
 * Handles the server reply for the detail screen. A success reply replaces the activity's cached
 * bean, next page and works list, then recounts workSize. On the first load for type "1" or "2",
 * it finds the index of the work whose id matches worksId and then calls initPageView. A failure
 * reply only shows its message, and the failure tap requests the data again.
 */
package com.app.funny.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.app.funny.bean.DetailBean;
import com.app.funny.common.FastJsonHttpResponseHandler;

import org.apache.http.Header;

// 糗事详细请求参数异步回调函数。
final class FunnyDetailResponseHandler extends FastJsonHttpResponseHandler {
    @SuppressWarnings("rawtypes")
    FunnyDetailResponseHandler(FunnyDetailActivity activity, Context context, Class classZ, View contentView) {
        super(context, classZ, contentView);
        this.funnyDetailActivity = activity;
    }

    @Override
    public final void onFailureClick() {
        // 重新获取信息
        this.funnyDetailActivity.getPageData();
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers,
                                Object userObject) {
        DetailBean detailBean = (DetailBean) userObject;
        if (detailBean != null) {
            if (detailBean.getCode().equals("000")) {
                // 缓存数据
                this.funnyDetailActivity.detailBean = detailBean;
                this.funnyDetailActivity.nextPage = detailBean.getNextPage();
                // 替换作品列表
                this.funnyDetailActivity.works.removeAll(this.funnyDetailActivity.works);
                // The existing list object is kept and only its contents are swapped, so anything
                // holding this list sees the new works.
                this.funnyDetailActivity.works.addAll(detailBean.getWorks());
                // workSize has to be refreshed here because the page change listener compares
                // against it to detect the last page.
                this.funnyDetailActivity.workSize = this.funnyDetailActivity.works.size();
                // 如果是第一次，在这里循环计算出传参过来的是第几个。
                if (this.funnyDetailActivity.isFirst
                        && (this.funnyDetailActivity.type.equals("1") || this.funnyDetailActivity.type.equals("2"))) {
                    // 循环判断
                    for (int i = 0; i < this.funnyDetailActivity.workSize; i++) {
                        if (this.funnyDetailActivity.works.get(i).getWorksId().toString().equals(this.funnyDetailActivity.worksId)) {
                            // The search stops at the first matching id; if worksId matches the
                            // third work, nowPosition becomes 2, and with no match nowPosition
                            // keeps its old value.
                            this.funnyDetailActivity.nowPosition = i;
                            break;// 跳出循环
                        }
                    }
                    // isFirst is cleared even when no match was found, so the search runs only on
                    // the first successful load.
                    this.funnyDetailActivity.isFirst = false;
                }
                // 显示到界面上
                this.funnyDetailActivity.initPageView();
            } else {
                // 错误，只显示提示信息
                Toast.makeText(this.funnyDetailActivity.context, detailBean.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private final FunnyDetailActivity funnyDetailActivity;
}
