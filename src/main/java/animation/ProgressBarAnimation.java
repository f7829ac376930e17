/*
 * Moves a ProgressBar's integer progress in a straight line between two float values as the
 * Android animation framework advances the interpolated time, writing the bar on every frame.
 */
package animation;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

/**
 * Moves a progress bar's value from one number to another over the animation's duration.
 */
public class ProgressBarAnimation extends Animation {
    private final ProgressBar progressBar;
    private final float from;
    private final float to;

    public ProgressBarAnimation(ProgressBar progressBar, float from, float to) {
        this.progressBar = progressBar;
        this.from = from;
        this.to = to;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // For example, from 0 to 50 at interpolatedTime 0.5 gives 25. The int cast truncates
        // toward zero, so 24.9 shows as 24.
        progressBar.setProgress((int) (from + (to - from) * interpolatedTime));
    }
}
