package com.app.funny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore.Images.Media;
import android.widget.GridView;
import android.widget.ListView;

import com.app.funny.common.photo.SelectPhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

/** The album picker: folders from the device's pictures, a folder's photos, the path back as result 8. */
@RunWith(RobolectricTestRunner.class)
public class PhotoPickerTest {

	/** The device's picture store, holding two albums. */
	public static class Pictures extends ContentProvider {
		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
			MatrixCursor cursor = new MatrixCursor(new String[] { Media._ID, Media.BUCKET_DISPLAY_NAME, Media.DATA, Media.MIME_TYPE });
			cursor.addRow(new Object[] { 3, "Camera", "/sdcard/DCIM/Camera/c2.jpg", "image/jpeg" });
			cursor.addRow(new Object[] { 2, "Camera", "/sdcard/DCIM/Camera/c1.jpg", "image/jpeg" });
			cursor.addRow(new Object[] { 1, "Screenshots", "/sdcard/Pictures/s1.png", "image/png" });
			return cursor;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Test
	public void choosingAPhotoReturnsItsPathAsResult8AndBackStepsOutOfTheAlbum() throws Exception {
		ShadowContentResolver.registerProviderInternal("media", new Pictures());
		SelectPhotoActivity picker = Robolectric.buildActivity(SelectPhotoActivity.class).setup().get();
		ListView folders = (ListView) picker.findViewById(com.app.funny.R.id.photo_album_listview);
		Harness.waitFor(() -> folders.getAdapter() != null);
		assertEquals(2, folders.getAdapter().getCount());
		int camera = ((com.app.funny.common.photo.AlbumInfo) folders.getAdapter().getItem(0)).getName_album().equals("Camera") ? 0 : 1;

		// into the album and back out: the folder list shows again, a second back closes
		folders.performItemClick(null, camera, camera);
		Harness.waitFor(() -> grid(picker) != null);
		picker.onBackPressed();
		Harness.waitFor(() -> grid(picker) == null);
		assertFalse(picker.isFinishing());

		folders.performItemClick(null, camera, camera);
		Harness.waitFor(() -> grid(picker) != null && grid(picker).getAdapter().getCount() == 2);
		grid(picker).performItemClick(null, 1, 1);
		assertEquals(8, shadowOf(picker).getResultCode());
		assertEquals("/sdcard/DCIM/Camera/c1.jpg", shadowOf(picker).getResultIntent().getStringExtra("photoPath"));
		assertTrue(picker.isFinishing());
	}

	private static GridView grid(SelectPhotoActivity picker) {
		android.view.View root = picker.getWindow().getDecorView();
		java.util.ArrayList<android.view.View> found = new java.util.ArrayList<android.view.View>();
		collect(root, found);
		for (android.view.View v : found) if (v instanceof GridView && v.isShown()) return (GridView) v;
		return null;
	}

	private static void collect(android.view.View v, java.util.List<android.view.View> out) {
		out.add(v);
		if (v instanceof android.view.ViewGroup)
			for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
	}
}
