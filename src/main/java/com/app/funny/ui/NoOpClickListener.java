/*
 * Click listener with an empty body, so clicks have no effect.
 */
package com.app.funny.ui;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
