/*
 * Lists the device's photo albums: once the activity exists it shows a loading page and runs
 * AlbumLoadTask, which queries MediaStore for JPEG and PNG images off the main thread and groups
 * them by bucket name into AlbumInfo entries. The result is bound to the list, then the success or
 * empty page is shown. The host activity must implement OnPageLodingClickListener, which receives
 * a tapped album's photos.
 */
package com.app.funny.common.photo;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore.Images;
import android.provider.MediaStore.Images.Media;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.app.funny.R;
import com.app.funny.ui.LoadingHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PhotoFolderFragment extends Fragment {
    ListView listView;//展示文件夹的ListView对象
    OnPageLodingClickListener onPageLodingClickListener;
    PhotoFolderAdapter listAdapter;
    LoadingHelper loadingHelper;
    private RelativeLayout loadingView;
    /**
     * Filled by AlbumLoadTask on its background thread and then bound to the adapter as the same
     * list, which FolderItemClickListener indexes by row.
     */
    List<AlbumInfo> listImageInfo = new ArrayList<AlbumInfo>(); // 保存所有相册

    /**
     * Set in onActivityCreated before the task starts, which the background query depends on.
     */
    ContentResolver cr;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listView = (ListView) getView().findViewById(R.id.photo_album_listview);
        loadingView = (RelativeLayout) getView().findViewById(R.id.in_loading_view);
        loadingHelper = new LoadingHelper(loadingView, null);
        loadingHelper.showLoadingPage();
        cr = getActivity().getContentResolver();
        // The task appends to this list instead of replacing it, so without this clear a repeated
        // onActivityCreated on the same fragment would list each album twice.
        listImageInfo.clear();
        new AlbumLoadTask().execute();
        listView.setOnItemClickListener(new FolderItemClickListener(this));

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (onPageLodingClickListener == null) {
            // The cast throws ClassCastException if the host does not implement the interface.
            onPageLodingClickListener = (OnPageLodingClickListener) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_photo_gallery_chooser_top, container, false);
    }

    /**
     * 回调接口，相册被点击时传入该相册下的图片列表
     */
    public interface OnPageLodingClickListener {
        void onPageLodingClickListener(List<PhotoInfo> list);
    }

    /**
     * 加载所有的相册信息
     */
    private class AlbumLoadTask extends AsyncTask<Void, Void, List<AlbumInfo>> {
        /*
         * 按照相册名存储图片信息，保存在Map集合中
         * 遍历Map集合的键值把相应的值保存在list集合当中返回
         */

        @Override
        protected List<AlbumInfo> doInBackground(Void... params) {
            Map<String, AlbumInfo> photoMap = null;

            // Matches rows whose MIME type is one of the three given, newest modification first
            // and higher _ID first on ties; the null projection returns all columns.
            Uri uri = Images.Media.EXTERNAL_CONTENT_URI;// 外部存储器
            // 这里根据图片的修改日期逆序查找
            Cursor cursor =
                    cr.query(uri, null, Media.MIME_TYPE + "=? or " + Media.MIME_TYPE + "=? or " + Media.MIME_TYPE + "=?",
                            new String[]{"image/jpeg", "image/png", "image/jpg"},
                            Media.DATE_MODIFIED + " desc," + Media._ID + " desc");
            // Keyed by bucket display name, so images in different folders with the same display
            // name merge into one album.
            photoMap = new HashMap<String, AlbumInfo>();// 用于保存相册文件名，如（手机相册、收藏、视频）等
            int _id;
            int _albumName;
            int _path_absolute;
            while (cursor.moveToNext()) {
                _id = cursor.getInt(cursor.getColumnIndex(Media._ID)); // 获取图片id
                _albumName = cursor.getColumnIndex(Media.BUCKET_DISPLAY_NAME);// 获取相册名字 。
                _path_absolute = cursor.getColumnIndex(Media.DATA);// 获取图片所在路径（手机中绝对路径）

                String albumName = cursor.getString(_albumName);
                String path_absolute = cursor.getString(_path_absolute);
                PhotoInfo photoInfo = new PhotoInfo();

                if (photoMap.containsKey(albumName) && photoMap != null) {
                    AlbumInfo imageAlbum = photoMap.get(albumName);
                    List<PhotoInfo> list = imageAlbum.getList(); // 获取在这个键领域值的集合
                    photoInfo.setPath_file(Media.EXTERNAL_CONTENT_URI + "/" + _id);
                    photoInfo.setPath_absolute(path_absolute);
                    HandlerPhotoInfo(list, photoInfo, albumName);
                } else {
                    AlbumInfo imageAlbum = new AlbumInfo();

                    List<PhotoInfo> list = new ArrayList<PhotoInfo>();
                    photoInfo.setPath_file(Media.EXTERNAL_CONTENT_URI + "/" + _id);
                    photoInfo.setPath_absolute(path_absolute);

                    imageAlbum.setName_album(albumName);
                    // Cover id and path come from the first row of the bucket, its newest image,
                    // and later rows never change them.
                    imageAlbum.setImage_id(_id);
                    imageAlbum.setPath_absolute(path_absolute);
                    imageAlbum.setList(list);

                    HandlerPhotoInfo(list, photoInfo, albumName);
                    // The album is stored even when its name is null or empty, so such an album
                    // shows with an empty photo list.
                    photoMap.put(albumName, imageAlbum);// 键(名字)唯一确定，值(链表)
                }
            }
            cursor.close();
            if (photoMap != null) {
                Log.v("photo", "photoMap:" + photoMap.size());
                // HashMap iteration order is unspecified, so albums are not listed by date.
                Iterator<String> it = photoMap.keySet().iterator();
                String album_name = "";
                while (it.hasNext()) {
                    album_name = it.next();
                    AlbumInfo imageAlbum = photoMap.get(album_name);
                    listImageInfo.add(imageAlbum);
                }
            }

            // Returns the field itself, so the adapter and FolderItemClickListener use the same
            // list.
            return listImageInfo;
        }


        @Override
        protected void onPostExecute(List<AlbumInfo> photoInfo) {
            listAdapter = new PhotoFolderAdapter(getActivity(), photoInfo);
            listView.setAdapter(listAdapter);
            // Zero albums, including when no image matched, shows the empty page.
            if (photoInfo.size() > 0) {
                loadingHelper.loadingSuccess();
            } else {
                loadingHelper.showEmptyPage();
            }

        }

        // 相册名不为空时，把图片加入该相册的图片列表
        private void HandlerPhotoInfo(List<PhotoInfo> list, PhotoInfo photoInfo, String name) {
            if (list == null) {
                list = new ArrayList<PhotoInfo>();
            }

            // Rows with a null or empty bucket name add no photo.
            if (name != null && !name.isEmpty()) {
                list.add(photoInfo);
            }
        }
    }
}
