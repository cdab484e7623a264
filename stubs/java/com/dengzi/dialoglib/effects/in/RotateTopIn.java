/* Stand-in for com.dengzi.dialoglib's RotateTopIn effect (a library served nowhere). */
package com.dengzi.dialoglib.effects.in;

import android.view.View;

import com.dengzi.dialoglib.effects.BaseEffect;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

public class RotateTopIn extends BaseEffect {
	@Override
	protected Animator[] animators(View view) {
		return new Animator[] { ObjectAnimator.ofFloat(view, "rotationX", -90, 0), ObjectAnimator.ofFloat(view, "translationY", -300, 0), ObjectAnimator.ofFloat(view, "alpha", 0, 1) };
	}
}
