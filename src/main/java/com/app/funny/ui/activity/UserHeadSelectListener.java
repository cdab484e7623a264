/*
 * Handles the pick of a recommended head by sending changeUserInfo with type "1" and the chosen
 * head id.
 */
package com.app.funny.ui.activity;

import com.app.funny.ui.DialogHelp.DialogCallBack;

// 头像选择回调函数。
final class UserHeadSelectListener implements DialogCallBack {
    UserHeadSelectListener(UserInfoActivity activity) {
        this.userInfoActivity = activity;
    }

    @Override
    public final void onClick(int which) {
        // The icon is stored first because UserInfoUpdateHandler shows selectTuiJianHead once the
        // update succeeds.
        this.userInfoActivity.selectTuiJianHead = this.userInfoActivity.headAlbum.get(which).getHeadIcon();
        this.userInfoActivity.changeUserInfo("1", "", this.userInfoActivity.headAlbum.get(which).getHeadId(), "");
    }

    private final UserInfoActivity userInfoActivity;
}
