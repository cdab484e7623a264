/*
 * Pauses Universal Image Loader work while the photo grid scrolls or flings and resumes it once
 * scrolling stops, so thumbnails load only while the grid is at rest.
 */
package com.app.funny.common.photo;

import android.widget.AbsListView;

final class PhotoScrollListener implements AbsListView.OnScrollListener {
    final PhotoFragment photoFragment;

    PhotoScrollListener(PhotoFragment photoFragment) {
        super();
        this.photoFragment = photoFragment;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            UniversalImageLoadTool.resume();
        } else {
            UniversalImageLoadTool.pause();
        }
    }
}
