/*
 * Turns density-independent sizes into pixel counts, exposed through a single static Companion
 * instance.
 */
package com.dornerio.tbapp.android.ui.activities.utils;

import android.content.res.Resources;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UiUtils {
    public static final class Companion {
        // Scales a dp value by the system display density.
        public final int dpToPx(final int dp) {
            // The product is truncated toward zero, not rounded; for example 10 dp at density
            // 1.333 gives 13.33, so 13 px. Density comes from system resources, not from any
            // activity's configuration.
            return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
        }

        public Companion() {
        }

        /**
         * The marker argument is ignored; this only delegates to the no-argument constructor.
         */
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final com.dornerio.tbapp.android.ui.activities.utils.UiUtils.Companion Companion = new com.dornerio.tbapp.android.ui.activities.utils.UiUtils.Companion((DefaultConstructorMarker) null);
}
