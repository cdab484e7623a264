/* Stand-in for com.dengzi.dialoglib's ShakeIn effect (a library served nowhere). */
package com.dengzi.dialoglib.effects.in;

import android.view.View;

import com.dengzi.dialoglib.effects.BaseEffect;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

public class ShakeIn extends BaseEffect {
	@Override
	protected Animator[] animators(View view) {
		return new Animator[] { ObjectAnimator.ofFloat(view, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0) };
	}
}
