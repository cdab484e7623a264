/*
 * Robolectric test of the album picker over a fixed set of device pictures: the folders come
 * first, opening a folder shows its photos in a grid, back returns from the grid to the folders,
 * and choosing a photo finishes the picker with result code 8 and the photo's path under
 * photoPath. The grid is found by searching the window's views for a visible GridView, since
 * whether it is shown tells which step the picker is on.
 */
package com.app.funny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;
import android.widget.ListView;

import com.app.funny.common.photo.SelectPhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The album picker: folders from the device's pictures, a folder's photos, the path back as result 8. */
@RunWith(RobolectricTestRunner.class)
public class PhotoPickerTest {

	@Test
	public void choosingAPhotoReturnsItsPathAsResult8AndBackStepsOutOfTheAlbum() throws Exception {
		// Three pictures in two folders, two in Camera and one in Screenshots, so the folder list
		// has 2 rows and the Camera grid has 2 cells.
		Harness.Pictures.install(new Object[] { 3, "Camera", "/sdcard/DCIM/Camera/c2.jpg", "image/jpeg" },
				new Object[] { 2, "Camera", "/sdcard/DCIM/Camera/c1.jpg", "image/jpeg" },
				new Object[] { 1, "Screenshots", "/sdcard/Pictures/s1.png", "image/png" });
		SelectPhotoActivity picker = Robolectric.buildActivity(SelectPhotoActivity.class).setup().get();
		ListView folders = (ListView) picker.findViewById(com.app.funny.R.id.photo_album_listview);
		Harness.waitFor(() -> folders.getAdapter() != null);
		assertEquals(2, folders.getAdapter().getCount());
		// The folder order is not fixed, so the test finds Camera's row instead of assuming index
		// 0.
		int camera = ((com.app.funny.common.photo.AlbumInfo) folders.getAdapter().getItem(0)).getName_album().equals("Camera") ? 0 : 1;

		// into the album and back out: the folder list shows again, a second back closes
		Harness.tap(folders.getChildAt(camera).findViewById(com.app.funny.R.id.text));
		Harness.waitFor(() -> grid(picker) != null);
		// Back with a folder open only closes the grid; the activity stays open.
		picker.onBackPressed();
		Harness.waitFor(() -> grid(picker) == null);
		assertFalse(picker.isFinishing());

		folders.performItemClick(null, camera, camera);
		Harness.waitFor(() -> grid(picker) != null && grid(picker).getAdapter().getCount() == 2);
		// Cell 1 of the Camera grid is c1.jpg, the second Camera picture installed, and its path
		// comes back in the result.
		grid(picker).performItemClick(null, 1, 1);
		assertEquals(8, shadowOf(picker).getResultCode());
		assertEquals("/sdcard/DCIM/Camera/c1.jpg", shadowOf(picker).getResultIntent().getStringExtra("photoPath"));
		assertTrue(picker.isFinishing());
	}

	/**
	 * Returns the first GridView in the window that is currently shown, or null while only the
	 * folder list is visible.
	 */
	private static GridView grid(SelectPhotoActivity picker) {
		android.view.View root = picker.getWindow().getDecorView();
		java.util.ArrayList<android.view.View> found = new java.util.ArrayList<android.view.View>();
		collect(root, found);
		for (android.view.View v : found) if (v instanceof GridView && v.isShown()) return (GridView) v;
		return null;
	}

	/**
	 * Depth first: the view itself is added before its children.
	 */
	private static void collect(android.view.View v, java.util.List<android.view.View> out) {
		out.add(v);
		if (v instanceof android.view.ViewGroup)
			for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
	}
}
