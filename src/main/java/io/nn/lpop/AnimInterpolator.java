/*
 * Progress t maps to sin(6πt)·(1−t): the swings shrink linearly, and t=0 and t=1 both give 0.
 */
package io.nn.lpop;

import android.view.animation.Interpolator;

/** A shake: three swings each way that die down, back at rest at the end. */
public class AnimInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        return (float) (Math.sin(input * Math.PI * 6) * (1 - input));
    }
}
