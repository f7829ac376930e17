/*
 * Holds only a static Companion instance with no members of its own; the marker-taking constructor
 * simply delegates to the no-argument one.
 */
package com.dornerio.tbapp.doubt.common;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CameraUtils {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
