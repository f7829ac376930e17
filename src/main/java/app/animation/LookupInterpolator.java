/*
 * Maps an input fraction to an output by linear interpolation in a table of at least two samples,
 * evenly spaced over 0 to 1. Inputs at or beyond either end return exactly 0 or 1.
 */
package app.animation;

import android.view.animation.Interpolator;

public abstract class LookupInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public LookupInterpolator(float[] values) {
        this.values = values;
        step = 1f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float x) {
        if (x >= 1f) {
            return 1;
        } else if (x <= 0f) {
            return 0;
        }
        // For example, five samples give a step of 0.25, and x 0.6 gives position 2 and weight
        // 0.4, so the result is values[2] plus 40% of the gap to values[3].
        final int position = Math.min((int) (x *(values.length - 1)), values.length - 2);
        final float quantizedFactor = position * step;
        final float diff = x - quantizedFactor;
        final float weight = diff / step;
        return values[position] + weight * (values[position + 1] - values[position]);
    }
}
