/* Stand-in for com.dengzi.dialoglib's FallIn effect (a library served nowhere). */
package com.dengzi.dialoglib.effects.in;

import android.view.View;

import com.dengzi.dialoglib.effects.BaseEffect;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

public class FallIn extends BaseEffect {
	@Override
	protected Animator[] animators(View view) {
		return new Animator[] { ObjectAnimator.ofFloat(view, "scaleX", 2, 1), ObjectAnimator.ofFloat(view, "scaleY", 2, 1), ObjectAnimator.ofFloat(view, "alpha", 0, 1) };
	}
}
