/*
 * A final class whose only member is a static Companion instance; the Companion has no fields or
 * methods beyond its constructors.
 */
package com.dornerio.tbapp.general;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DateFormatterUtil {
    public static final Companion companion = new Companion(null);
    public DateFormatterUtil() {}

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
