/*
 * Returns, from its Companion, a flat three-key JSON selection (hasActiveGlobalPass, passExpiry,
 * passProExpiry), each set to 1; being a literal, the same instance comes back on every call.
 */
package com.dornerio.tbapp.projection;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StudentPassProjection {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String getProjection() {
            return "{\"hasActiveGlobalPass\":1,\"passExpiry\":1,\"passProExpiry\":1}";
        }
    }
}
