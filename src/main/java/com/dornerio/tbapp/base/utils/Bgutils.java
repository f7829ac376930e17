/*
 * Builds darker shades of colours and gradient-tinted backgrounds for views. darkenColor uses
 * clampFloat to keep each HSL component in range. applySelectCourseBackground fills chosen
 * gradient layers of a background drawable with two colours, then sets that drawable on a view.
 * All calls go through the single Companion instance.
 */
package com.dornerio.tbapp.base.utils;

import androidx.core.graphics.ColorUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

import com.dornerio.tbapp.resource_module.R;

import org.jetbrains.annotations.NotNull;

import androidx.core.content.ContextCompat;

public final class Bgutils {

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns min when value is below it, max when above it, and otherwise value itself; min
         * is expected not to exceed max.
         */
        public final float clampFloat(float value, float min, float max) {
            if (value < min) return min;
            return value > max ? max : value;
        }

        // Lowers the HSL lightness by 0.2, keeping every component within its range.
        public final int darkenColor(int color) {
            float[] hsl = new float[] {0f, 0f, 0f};
            ColorUtils.colorToHSL(color, hsl);
            System.out.println(hsl);
            hsl[0] = clampFloat(hsl[0], 0.0F, 360.0F);
            hsl[1] = clampFloat(hsl[1], 0.0F, 1.0F);
            // Example: a lightness of 0.5 becomes 0.3, while 0.1 would go to -0.1 and is clamped
            // to 0, giving black.
            hsl[2] = clampFloat(hsl[2]-0.2F, 0.0F, 1.0F);
            return ColorUtils.HSLToColor(hsl);
        }

        public void applySelectCourseBackground(
                @NotNull Context context,
                @NotNull View view,
                int startColor,
                int endColor,
                int[] idsArray) {
            Drawable mDrawable = ContextCompat.getDrawable(context, R.drawable.select_course_bg);
            Drawable mutate = null;
            if (mDrawable != null) {
                // mutate gives this drawable its own state, so the colours set below do not change
                // other drawables loaded from the same resource.
                mutate = mDrawable.mutate();
            }
            if (mutate != null) {
                // Only a layer list is tinted; any other drawable is set on the view as loaded,
                // and if the resource cannot be loaded the view keeps its background.
                if (mutate instanceof LayerDrawable) {
                    // idsArray must be non-null here; an id with no matching layer yields null and
                    // is skipped, as is a layer that is not a gradient.
                    for (int id : idsArray) {
                        Drawable drawable = ((LayerDrawable) mutate).findDrawableByLayerId(id);
                        if (drawable instanceof GradientDrawable) {
                            int[] colors = {startColor, endColor};
                            ((GradientDrawable) drawable).setColors(colors);
                        }
                    }
                }
                view.setBackground(mutate);
            }
        }
    }

    public static final Companion Companion = new Companion();
}
