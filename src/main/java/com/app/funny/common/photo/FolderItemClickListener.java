/*
 * Forwards a tapped album row to the host callback with that album's photo list, taken from
 * listImageInfo at the tapped position, which matches the adapter built from that same list.
 */
package com.app.funny.common.photo;

import android.view.View;
import android.widget.AdapterView;

final class FolderItemClickListener implements AdapterView.OnItemClickListener {
    final PhotoFolderFragment folderFragment;

    FolderItemClickListener(PhotoFolderFragment folderFragment) {
        super();
        this.folderFragment = folderFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        folderFragment.onPageLodingClickListener.onPageLodingClickListener(folderFragment.listImageInfo.get(position).getList());
    }
}
