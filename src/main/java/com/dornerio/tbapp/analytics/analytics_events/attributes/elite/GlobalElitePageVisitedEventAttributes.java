/*
 * Wraps the single userType string attached to a global Elite page visit event. The one-argument
 * constructor rejects null, and the no-argument constructor passes mask 1, so it yields an empty
 * userType. equals and hashCode depend only on userType, so they change if the public field is
 * reassigned.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes.elite;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Attributes for the global Elite page visited event
 */
public final class GlobalElitePageVisitedEventAttributes {

    public String userType;

    public GlobalElitePageVisitedEventAttributes(String userType) {
        Intrinsics.checkNotNullParameter(userType, "userType");
        this.userType = userType;
    }

    // A set first bit in defaultsMask replaces userType with an empty string.
    public GlobalElitePageVisitedEventAttributes(String userType, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? "" : userType);
    }

    public GlobalElitePageVisitedEventAttributes() {
        this(null, 1, null);
    }

    public final String getUserType() {
        return this.userType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GlobalElitePageVisitedEventAttributes)) {
            return false;
        }

        return Intrinsics.areEqual(this.userType, ((GlobalElitePageVisitedEventAttributes) other).userType);
    }

    @Override
    public int hashCode() {
        // This is just the String hash of userType, which matches equals comparing only that
        // field.
        return this.userType.hashCode();
    }

    @Override
    public String toString() {
        return "GlobalElitePageVisitedEventAttributes(userType=" + this.userType + ')';
    }
}
