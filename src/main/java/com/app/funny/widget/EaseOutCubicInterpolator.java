/*
 * Eases animation progress as (t-1)^3+1: input 0 maps to 0, 0.5 to 0.875, and 1 to 1.
 */
package com.app.funny.widget;

import android.view.animation.Interpolator;

final class EaseOutCubicInterpolator implements Interpolator {
    @Override
    public final float getInterpolation(float input) {
        input -= 1.0F;
        return input * (input * input) + 1.0F;
    }
}
