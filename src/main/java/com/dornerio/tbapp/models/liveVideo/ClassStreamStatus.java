/*
 * Groups the five status strings a class stream can be in; callers compare against these
 * constants, and the Companion object carries no state or methods.
 */
package com.dornerio.tbapp.models.liveVideo;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ClassStreamStatus {
    public static final Companion Companion = new Companion(null);

    public static final String CREATED = "created";

    public static final String BROADCASTING = "broadcasting";

    public static final String RECORDING = "recording";

    public static final String FINISHED = "finished";

    public static final String BROKEN = "broken";

    public static final class Companion {
        private Companion() {
        }

        /**
         * Only delegates to the private constructor; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
