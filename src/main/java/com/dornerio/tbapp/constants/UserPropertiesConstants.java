/*
 * Publishes a single shared Values object with no members, built at class load by the marker
 * constructor, which delegates to the plain one.
 */
package com.dornerio.tbapp.constants;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UserPropertiesConstants {
    public final static Values INSTANCE = new UserPropertiesConstants.Values((DefaultConstructorMarker)null);

    public static final class Values {
        public Values() {
        }

        public Values(DefaultConstructorMarker marker) {
            this();
        }
    }
}
