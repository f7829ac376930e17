/*
 * Returns, from its Companion, a flat four-key JSON selection (id, _id, title, type), each set to
 * 1; id and _id are separate keys and both are listed.
 */
package com.dornerio.tbapp.projection;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TagInfoResponseDataProjection {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String getProjection() {
            return "{\"id\":1,\"_id\":1,\"title\":1,\"type\":1}";
        }
    }
}
