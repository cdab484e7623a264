/*
 * Stores the server's list of recommended heads on the activity when the reply has code "000". A
 * null or failed reply leaves the previous headAlbum unchanged and shows nothing.
 */
package com.app.funny.ui.activity;

import android.content.Context;

import com.app.funny.bean.HeadsBean;
import com.app.funny.common.FastJsonHttpResponseHandler;

import org.apache.http.Header;

// 获取推荐头像异步回调。
final class UserHeadsHandler extends FastJsonHttpResponseHandler {
    UserHeadsHandler(UserInfoActivity activity, Context context, Class<?> cls) {
        super(context, cls);
        this.userInfoActivity = activity;
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers,
                                Object userObject) {
        HeadsBean headsBean = (HeadsBean) userObject;
        if (headsBean != null && headsBean.getCode().equals("000")) {
            // UserHeadSelectListener indexes this list, so head picks rely on this callback having
            // run.
            this.userInfoActivity.headAlbum = headsBean.getHeadAlbum();
        }
    }

    private final UserInfoActivity userInfoActivity;
}
