/*
 * Supplies a fixed JSON field-selection string through its Companion: each leaf key maps to 1, and
 * a nested object such as menu lists the sub-keys kept under that key, down to targetFamily's
 * three.
 */
package com.dornerio.tbapp.projection;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NorreRenMenuDataResponseProjection {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String getProjection() {
            return "{\"heading\":1,\"subHeading\":1,\"description\":1,\"menu\":{\"count\":1,\"isRecommended\":1,\"languageTabs\":1,\"targetFamily\":{\"_id\":1,\"isPrimary\":1,\"title\":1}}}";
        }
    }
}
