/* Stand-in for com.dengzi.dialoglib's RotateTopOut effect (a library served nowhere). */
package com.dengzi.dialoglib.effects.out;

import android.view.View;

import com.dengzi.dialoglib.effects.BaseEffect;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

public class RotateTopOut extends BaseEffect {
	@Override
	protected Animator[] animators(View view) {
		return new Animator[] { ObjectAnimator.ofFloat(view, "rotationX", 0, -90), ObjectAnimator.ofFloat(view, "translationY", 0, -300), ObjectAnimator.ofFloat(view, "alpha", 1, 0) };
	}
}
