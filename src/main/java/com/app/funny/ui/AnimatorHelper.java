/*
 * Static helpers that reveal a view with a nineoldandroids AnimatorSet and schedule its exit on
 * one shared Handler. setTranslationY and setTopIntroduceWithAnimatorDismiss make the view
 * visible, animate it in, and then post DismissWithAnimatorTask or TopIntroduceDismissTask. The
 * two dismiss methods play the reverse motion over 333 ms and post a hide task with the same
 * delay. setShakeAnimator only wobbles the view.
 */
package com.app.funny.ui;

import android.os.Handler;
import android.view.View;

import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

public class AnimatorHelper {

	/**
	 * new Handler() binds to the Looper of the thread that first loads this class, so that thread
	 * must have one; every delayed task runs there.
	 */
	private static Handler handler = new Handler();

	/**
	 * Value is in ms; integer division makes DURATION / 3 = 333 and DURATION / 4 = 250.
	 */
	private static final int DURATION = 1000;

	public static final int SELECT_HEAD = 0;
	public static final int HOME_SELECT_PIC = 1;
	public static final int BOTTOM_SELECT_PIC = 2;

	public static void setTranslationY(View target) {

		AnimatorSet animatorSet = new AnimatorSet();
		target.setVisibility(View.VISIBLE);
		animatorSet.playTogether(
				ObjectAnimator.ofFloat(target, "alpha", 0f, 1f).setDuration(
						DURATION / 3),
				ObjectAnimator.ofFloat(target, "scaleX", 0f, 1f).setDuration(
						DURATION / 3),
				ObjectAnimator.ofFloat(target, "scaleY", 0f, 1f).setDuration(
						DURATION / 3),
				ObjectAnimator.ofFloat(target, "translationY", 150f, 0f)
						.setDuration(DURATION / 3));

		animatorSet.start();
		// The delay counts from the start of the 333 ms entry, so the view rests fully shown for
		// about 2.17 s.
		handler.postDelayed(new DismissWithAnimatorTask(target),
				2500);// 设置2.5秒后消失
	}

	public static void setTopIntroduceWithAnimatorDismiss(View target) {

		AnimatorSet animatorSet = new AnimatorSet();
		target.setVisibility(View.VISIBLE);
		animatorSet.playTogether(
				ObjectAnimator.ofFloat(target, "alpha", 0f, 1f).setDuration(
						DURATION),
				ObjectAnimator.ofFloat(target, "translationY", -80f, 0f)
						.setDuration(DURATION));

		animatorSet.start();
		// The delay is 3000 ms from the start: 1 s sliding in, then 2 s fully visible.
		handler.postDelayed(new TopIntroduceDismissTask(target),
				3 * DURATION);// 设置3秒后消失
	}

	public static void setShakeAnimator(View target) {

		AnimatorSet animatorSet = new AnimatorSet();
		target.setVisibility(View.VISIBLE);
		animatorSet.playTogether(ObjectAnimator
				.ofFloat(target, "translationY", 0f, -30f, 0, 30f, 0)
				.setDuration(DURATION / 4));

		animatorSet.start();
	}

	static void dismissWithAnimator(View target) {

		AnimatorSet dismissAnimatorSet = new AnimatorSet();

		dismissAnimatorSet.playTogether(ObjectAnimator.ofFloat(target, "alpha",
				1f, 0f).setDuration(DURATION / 3), ObjectAnimator.ofFloat(
				target, "scaleX", 1f, 0f).setDuration(DURATION / 3),
				ObjectAnimator.ofFloat(target, "scaleY", 1f, 0f).setDuration(
						DURATION / 3), ObjectAnimator.ofFloat(target,
						"translationY", 0f, 150f).setDuration(DURATION / 3));

		dismissAnimatorSet.start();

		// This uses the same delay as the animation, so the hide task runs as the view reaches
		// alpha 0.
		handler.postDelayed(new HideViewTask(target), DURATION / 3);
	}

	static void topIntroduceDismissWithAnimator(View target) {

		AnimatorSet dismissAnimatorSet = new AnimatorSet();

		dismissAnimatorSet.playTogether(
				ObjectAnimator.ofFloat(target, "alpha", 1f, 0f).setDuration(
						DURATION / 3),
				ObjectAnimator.ofFloat(target, "translationY", 0f, -80f)
						.setDuration(DURATION / 3));

		dismissAnimatorSet.start();

		handler.postDelayed(new HideViewRunnable(target), DURATION / 3);
	}

}
