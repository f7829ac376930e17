/*
 * Exposes one shared, empty Values object, created at class load through the marker-taking
 * constructor that just delegates to the no-argument one.
 */
package com.dornerio.tbapp.constants;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NorreRenConstants {
    public final static Values INSTANCE = new NorreRenConstants.Values((DefaultConstructorMarker)null);

    public static final class Values {
        public Values() {
        }

        public Values(DefaultConstructorMarker marker) {
            this();
        }
    }
}
