package com.dornerio.tbapp.libs;

import android.graphics.drawable.GradientDrawable;

import androidx.annotation.ColorInt;

/**
 * Drawable helpers for the analysis cards.
 */
public final class BitmapUtil {

    /**
     * A filled rectangle of the given colour whose corners are rounded by the given radii, in the
     * order top-left, top-right, bottom-right, bottom-left.
     */
    public static GradientDrawable createRoundedDrawable(@ColorInt int color, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
        return drawable;
    }
}
