/*
 * Starts view animations immediately on the given view: an alpha fade-in with a decelerating
 * curve, and a bounce loaded from a resource and run with a damped-oscillation interpolator.
 */
package com.dornerio.tbapp.ca_module;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public class MyAnimationUtils {

    /**
     * The animation is started on the view before it is returned, so the caller receives one that
     * is already running.
     */
    public static Animation fadeInWithDuration(View view, long duration) {
        Animation fadeInAnimation = new AlphaAnimation(0, 1);
        fadeInAnimation.setDuration(duration);
        fadeInAnimation.setInterpolator(new DecelerateInterpolator());
        view.startAnimation(fadeInAnimation);

        return fadeInAnimation;
    }

    public static void bounceIn(Context context, View view, Animation.AnimationListener animationListener) {
        Animation myAnim = AnimationUtils.loadAnimation(context,
                com.dornerio.tbapp.resource_module.R.anim.long_bounce);
        // 1.5 * 200 gives 300 ms, which replaces whatever duration the resource declares.
        double animationDuration = 1.5 * 200;
        myAnim.setDuration((long)animationDuration);
        BounceInterpolator interpolator = new BounceInterpolator();
        myAnim.setInterpolator(interpolator);
        myAnim.setAnimationListener(animationListener);
        view.startAnimation(myAnim);
    }

    // Damped oscillation: 1 - e^(-t / amplitude) * cos(frequency * t)
    public static class BounceInterpolator implements Interpolator {
        public double amplitude = 0.67;
        public double frequency = 7.0;

        /**
         * At t=0 this gives 1 - cos 0 = 0. Near t=0.45, where cos(7t) is about -1, it peaks at
         * about 1 + 0.51 = 1.51. At t=1 it gives 1 - 0.225*0.754, about 0.83, so the animation
         * ends short of 1.
         */
        public float getInterpolation(float time) {
            return (float)(-1 * Math.pow(Math.E, -time / amplitude) *
                    Math.cos(frequency * time) + 1);
        }
    }

    public static Animation fadeIn(View view) {

        // A 300 ms fade with the same decelerating curve.
        return fadeInWithDuration(view, 300);
    }
}
