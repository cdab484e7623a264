/* Stand-in for com.dengzi.dialoglib's effects (a library served nowhere): an animation of the dialog's view. */
package com.dengzi.dialoglib.effects;

import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.view.ViewHelper;

public abstract class BaseEffect {

	protected abstract Animator[] animators(View view);

	public Animator start(View view, long duration) {
		ViewHelper.setPivotX(view, view.getMeasuredWidth() / 2.0f);
		ViewHelper.setPivotY(view, view.getMeasuredHeight() / 2.0f);
		AnimatorSet set = new AnimatorSet();
		set.playTogether(animators(view));
		set.setDuration(Math.abs(duration));
		set.start();
		return set;
	}
}
