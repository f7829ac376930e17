/*
 * Provides, via its Companion, a one-key JSON selection, currentSelectedTarget set to 1, with no
 * nesting; every call returns the same string literal.
 */
package com.dornerio.tbapp.projection;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StudentCurrentSelectedTargetProjection {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String getProjection() {
            return "{\"currentSelectedTarget\":1}";
        }
    }
}
