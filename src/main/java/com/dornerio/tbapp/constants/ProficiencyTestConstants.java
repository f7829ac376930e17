/*
 * Publishes one empty Values object as INSTANCE, created when the class loads through the marker
 * constructor, which only calls the plain constructor.
 */
package com.dornerio.tbapp.constants;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProficiencyTestConstants {
    public final static Values INSTANCE = new ProficiencyTestConstants.Values((DefaultConstructorMarker)null);

    public static final class Values {
        public Values() {
        }

        public Values(DefaultConstructorMarker marker) {
            this();
        }
    }
}
