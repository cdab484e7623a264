/*
 * Forwards a click on the loading-failure view to the helper's onFailureClick handler, read at
 * click time and skipped when unset.
 */
package com.app.funny.ui;

import android.view.View;

final class LoadingFailureClickListener implements View.OnClickListener {
    final LoadingHelper helper;

    LoadingFailureClickListener(LoadingHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(View view) {
        if (helper.onFailureClick != null) {
            helper.onFailureClick.onClick();
        }
    }
}
