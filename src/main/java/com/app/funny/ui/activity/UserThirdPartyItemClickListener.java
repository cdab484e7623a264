/*
 * Starts a third-party login from the list. It shows a loading dialog, maps the tapped row to a
 * platform code, sets the WeChat and Weibo flags and blocks both back flags before calling
 * onLogin.
 */
package com.app.funny.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.app.funny.ui.DialogHelp;

// 微信、新浪微博登录选项点击事件监听类。
final class UserThirdPartyItemClickListener implements AdapterView.OnItemClickListener {
    UserThirdPartyItemClickListener(UserInfoActivity activity) {
        this.userInfoActivity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view,
                                  int position, long itemId) {
        this.userInfoActivity.loadingDialog = DialogHelp.getDialogBuilder(this.userInfoActivity.context);
        this.userInfoActivity.loadingDialog.show();
        if (position == 0) {
            // Row 0 becomes code 4, which sets isWx. Row 2 sets isWb, and row 1 is passed on as 1
            // with neither flag set.
            position = 4;
        }
        this.userInfoActivity.isWx = position == 4;
        this.userInfoActivity.isWb = position == 2;
        this.userInfoActivity.canBackWx = false;
        this.userInfoActivity.canBackWb = false;
        this.userInfoActivity.thirdPartyLogin.onLogin(position);
    }

    private final UserInfoActivity userInfoActivity;
}
