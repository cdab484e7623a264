/*
 * Stand-in for com.dengzi.dialoglib (a dialog library served nowhere), written from its callers: a
 * Dialog that shows one custom view, at the bottom (position 1) or the top (position 0) of the screen
 * when asked, and plays its in effect on show and its out effect before it goes, over the duration.
 */
package com.dengzi.dialoglib;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.dengzi.dialoglib.effects.BaseEffect;
import com.dengzi.dialoglib.effects.in.FallIn;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

public class DialogBuilder extends Dialog implements DialogInterface.OnShowListener {

	private final FrameLayout panel;
	private BaseEffect inEffect = new FallIn();
	private BaseEffect outEffect;
	private int duration = 300;
	private boolean leaving;

	private DialogBuilder(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		panel = new FrameLayout(context);
		setContentView(panel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		setOnShowListener(this);
	}

	public static DialogBuilder getInstance(Context context) {
		return new DialogBuilder(context);
	}

	/**
	 * @param offset pixels between the dialog and the screen edge it sits on
	 * @param position 1 for the bottom of the screen, 0 for the top
	 */
	public static DialogBuilder getInstance(Context context, int offset, int position) {
		DialogBuilder builder = new DialogBuilder(context);
		WindowManager.LayoutParams params = builder.getWindow().getAttributes();
		params.gravity = (position == 1 ? Gravity.BOTTOM : Gravity.TOP) | Gravity.CENTER_HORIZONTAL;
		params.y = offset;
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		builder.getWindow().setAttributes(params);
		return builder;
	}

	public DialogBuilder withTitle(CharSequence title) {
		setTitle(title);
		return this;
	}

	public DialogBuilder isCancelableOnTouchOutside(boolean cancelable) {
		setCanceledOnTouchOutside(cancelable);
		return this;
	}

	public DialogBuilder isCancelable(boolean cancelable) {
		setCancelable(cancelable);
		return this;
	}

	public DialogBuilder withDuration(int duration) {
		this.duration = duration;
		return this;
	}

	public DialogBuilder withInEffect(BaseEffect effect) {
		this.inEffect = effect;
		return this;
	}

	public DialogBuilder withOutEffect(BaseEffect effect) {
		this.outEffect = effect;
		return this;
	}

	public DialogBuilder setCustomView(View view, Context context) {
		panel.removeAllViews();
		if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
		panel.addView(view);
		return this;
	}

	@Override
	public void onShow(DialogInterface dialog) {
		leaving = false;
		if (inEffect != null) inEffect.start(panel, duration);
	}

	@Override
	public void dismiss() {
		if (outEffect == null || !isShowing()) {
			super.dismiss();
			return;
		}
		if (leaving) return;
		leaving = true;
		Animator animator = outEffect.start(panel, duration);
		animator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				DialogBuilder.super.dismiss();
			}
		});
	}
}
