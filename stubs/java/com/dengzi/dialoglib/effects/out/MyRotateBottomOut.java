/* Stand-in for com.dengzi.dialoglib's MyRotateBottomOut effect (a library served nowhere). */
package com.dengzi.dialoglib.effects.out;

import android.view.View;

import com.dengzi.dialoglib.effects.BaseEffect;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

public class MyRotateBottomOut extends BaseEffect {
	@Override
	protected Animator[] animators(View view) {
		return new Animator[] { ObjectAnimator.ofFloat(view, "rotationX", 0, 90), ObjectAnimator.ofFloat(view, "translationY", 0, 300), ObjectAnimator.ofFloat(view, "alpha", 1, 0) };
	}
}
