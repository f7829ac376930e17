/*
 * Holds only an empty companion instance, created once through the marker constructor; neither
 * class carries any state or behavior.
 */
package com.dornerio.tbapp.base.extensions;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ActivityExtension {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
