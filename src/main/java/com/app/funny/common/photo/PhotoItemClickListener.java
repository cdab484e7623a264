/*
 * When a photo cell is tapped, finishes the picker with result code 8, returning that photo's
 * absolute file path under the "photoPath" extra on the activity's own launch intent.
 */
package com.app.funny.common.photo;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

final class PhotoItemClickListener implements AdapterView.OnItemClickListener {
    final PhotoFragment photoFragment;

    PhotoItemClickListener(PhotoFragment photoFragment) {
        super();
        this.photoFragment = photoFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle b = new Bundle();
        b.putString("photoPath", photoFragment.list.get(position).getPath_absolute());

        photoFragment.getActivity().setResult(8, photoFragment.getActivity().getIntent().putExtras(b));
        photoFragment.getActivity().finish();
    }
}
