/*
 * Supplies, via its Companion, a JSON selection with one top key, selectedTargets, narrowed to the
 * four sub-keys id, title, inActive and logo, each set to 1.
 */
package com.dornerio.tbapp.projection;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StudentSelectedTargetsResponseProjection {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String getProjection() {
            return "{\"selectedTargets\":{\"id\":1,\"title\":1,\"inActive\":1,\"logo\":1}}";
        }
    }
}
