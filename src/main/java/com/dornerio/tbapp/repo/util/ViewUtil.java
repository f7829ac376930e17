/*
 * Small view helpers, each taking a Context. One scales padding from density-independent units to
 * pixels, one reads the resolved data of a theme attribute, and one recolours a drawable from a
 * colour resource according to its concrete type.
 */
package com.dornerio.tbapp.repo.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ViewUtil {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void setScaledPadding(Context context, View view, int left, int top, int right, int bottom) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(view, "view");
            // Each side is multiplied by the screen density and truncated, so 16 at density 2.625
            // becomes 42 pixels.
            float density = context.getResources().getDisplayMetrics().density;
            view.setPadding(
                    (int) (left * density),
                    (int) (top * density),
                    (int) (right * density),
                    (int) (bottom * density)
            );
        }

        public final int resolveThemeColor(Context context, int attr) {
            Intrinsics.checkNotNullParameter(context, "context");
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = context.getTheme();
            Intrinsics.checkNotNullExpressionValue(theme, "context.getTheme()");
            // resolveRefs is true, so references are followed to the final value. The boolean
            // result is ignored, so an unresolved attribute returns whatever data the fresh
            // TypedValue holds.
            theme.resolveAttribute(attr, typedValue, true);
            return typedValue.data;
        }

        public final void applyColorToDrawable(Context context, Drawable drawable, int colorRes) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(drawable, "drawable");
            // Only shape, gradient and plain colour drawables are recoloured; any other drawable
            // type is left unchanged without error.
            if (drawable instanceof ShapeDrawable) {
                ((ShapeDrawable) drawable).getPaint().setColor(ContextCompat.getColor(context, colorRes));
            } else if (drawable instanceof GradientDrawable) {
                ((GradientDrawable) drawable).setColor(ContextCompat.getColor(context, colorRes));
            } else if (drawable instanceof ColorDrawable) {
                ((ColorDrawable) drawable).setColor(ContextCompat.getColor(context, colorRes));
            }
        }
    }
}
