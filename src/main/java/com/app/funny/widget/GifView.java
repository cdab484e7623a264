package com.app.funny.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.app.funny.R;
import com.app.funny.common.MethodsCompat;

/**
 * 播放GIF动画（Movie）的View，按经过的时间取帧
 */
public class GifView extends View {

	private static final int DEFAULT_DURATION = 1000;
	private Movie movie;
	private long movieStart;
	private boolean paused;

	public GifView(Context context) {
		this(context, null);
	}

	public GifView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public GifView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		if (Build.VERSION.SDK_INT > 10) {
			MethodsCompat.setLayerType(this, View.LAYER_TYPE_SOFTWARE, null);
		}
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GifMoviewView, defStyle, 0);
		int gifId = a.getResourceId(R.styleable.GifMoviewView_gif, 0);
		paused = a.getBoolean(R.styleable.GifMoviewView_paused, false);
		a.recycle();
		if (gifId != 0) {
			setMovie(Movie.decodeStream(getResources().openRawResource(gifId)));
		}
	}

	public void setMovie(Movie movie) {
		this.movie = movie;
		movieStart = 0;
		requestLayout();
		invalidate();
	}

	public Movie getMovie() {
		return movie;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int w = movie == null ? 0 : movie.width();
		int h = movie == null ? 0 : movie.height();
		setMeasuredDimension(resolveSize(w + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
				resolveSize(h + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (movie == null) {
			return;
		}
		long now = SystemClock.uptimeMillis();
		if (movieStart == 0) {
			movieStart = now;
		}
		int duration = movie.duration() > 0 ? movie.duration() : DEFAULT_DURATION;
		movie.setTime((int) ((now - movieStart) % duration));
		canvas.save();
		if (movie.width() > 0 && movie.height() > 0) {
			float scale = Math.min((float) (getWidth() - getPaddingLeft() - getPaddingRight()) / movie.width(),
					(float) (getHeight() - getPaddingTop() - getPaddingBottom()) / movie.height());
			canvas.translate(getPaddingLeft(), getPaddingTop());
			canvas.scale(scale, scale);
		}
		movie.draw(canvas, 0, 0);
		canvas.restore();
		if (!paused && getVisibility() == View.VISIBLE) {
			invalidate();
		}
	}
}
