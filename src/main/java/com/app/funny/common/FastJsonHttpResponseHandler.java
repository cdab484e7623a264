/*
 * Base response handler that maps a text HTTP response onto a given class with fastjson and passes
 * the result to the subclass's typed onSuccess. onStart shows an optional loading view or dialog.
 * After the response, one static Handler posts a delayed task that hides loading on success or
 * shows a failure view on failure.
 */
package com.app.funny.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Movie;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.app.funny.MyApplication;
import com.app.funny.R;
import com.app.funny.widget.GifView;
import com.loopj.android.http.TextHttpResponseHandler;

import org.apache.http.Header;

public abstract class FastJsonHttpResponseHandler<T> extends TextHttpResponseHandler {
	private final Class<T> mClazz;

	public FastJsonHttpResponseHandler(Context context, Class<T> clazz) {
		this.mClazz = clazz;
		this.context = context;
	}

	public FastJsonHttpResponseHandler(Context context, Class<T> clazz, Dialog dialog) {
		this.mClazz = clazz;
		this.dialog = dialog;
		this.context = context;
	}

	public FastJsonHttpResponseHandler(Context context, Class<T> clazz, View view) {
		this.mClazz = clazz;
		this.view = view;
		this.context = context;
	}

	/**
	 * It is created without a looper argument, so it binds to the looper of the thread that first
	 * initializes this class.
	 */
	private static Handler uiHandler = new Handler();

	/** The fast json instance */
	@SuppressWarnings("unused")
	private final JSON fastJson = new JsonHandlerHolder(this);

	/**
	 * The delay in milliseconds before the hide-loading task runs after a success; setLoadingTime
	 * changes it for each handler.
	 */
	private int loadingTime = 200;

	Dialog dialog;
	View view;
	GifView gifView;
	Context context;

	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseString) {

		LogUtils.e(mClazz, "反回的数据--" + responseString);

		T result = null;

		// Only a non-empty body with status 200 is parsed. Any other case, or a body fastjson
		// cannot map to mClazz, reaches the subclass as a null response, which it has to handle.
		if (!TextUtils.isEmpty(responseString) && statusCode == 200) {
			try {

				result = JSON.parseObject(responseString, mClazz);

			} catch (Exception e) {

			}

		}

		onSuccess(statusCode, headers, result);

		uiHandler.postDelayed(new HideLoadingViewTask(this), loadingTime);

	}

	@Override
	public void onStart() {
		if (view != null) {

			view.setVisibility(View.VISIBLE);
			ImageView imgView = (ImageView) view.findViewById(R.id.iv_loading_back);

			if (imgView != null)
				imgView.setVisibility(View.GONE);

			gifView = (GifView) view.findViewById(R.id.gif_loading);

			// The animated image is set only above GINGERBREAD_MR1; on older devices the view
			// appears without it.
			if (gifView != null && Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {

				Movie n = MyApplication.getInstance().getMovie();
				gifView.setMovie(n);
				gifView.setVisibility(View.VISIBLE);

			}
		}

		if (dialog != null) {
			dialog.show();
		}
	}

	/**
	 * Called when a request returns successfully and the response contains a
	 * JSON object.
	 * 
	 * @param statusCode
	 *            the status code of the response
	 * @param headers
	 *            the headers of the HTTP response
	 * @param response
	 *            the response body, if any
	 */
	public abstract void onSuccess(int statusCode, Header[] headers, T response);

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		// Failure uses a fixed 200 ms delay, not loadingTime.
		uiHandler.postDelayed(new ShowFailureViewTask(this), 200);
	}

	public void onFailureClick() {
	}

	public void setLoadingTime(int loadingTime) {
		this.loadingTime = loadingTime;
	}

}
