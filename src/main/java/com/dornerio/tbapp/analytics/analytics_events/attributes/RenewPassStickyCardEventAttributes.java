/*
 * Holds the screen and state of a renew-pass sticky-card event as a mutable value object whose
 * equals, hashCode and toString use both fields. The no-argument constructor goes through the mask
 * constructor, which swaps in empty strings and then calls the checked two-argument constructor.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RenewPassStickyCardEventAttributes {
    public String screen;
    public String state;

    /**
     * Both arguments go through Intrinsics.checkNotNullParameter before either field is set.
     */
    public RenewPassStickyCardEventAttributes(String screen, String state) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(state, "state");
        this.screen = screen;
        this.state = state;
    }

    // Each set bit in the mask replaces the matching argument with an empty string.
    public RenewPassStickyCardEventAttributes(String screen, String state, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : screen, (mask & 2) != 0 ? "" : state);
    }

    public RenewPassStickyCardEventAttributes() {
        // 3 sets bits 1 and 2, so both nulls become empty strings and the null checks pass.
        this(null, null, 3, null);
    }

    public final String getScreen() {
        return this.screen;
    }

    public final String getState() {
        return this.state;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RenewPassStickyCardEventAttributes)) {
            return false;
        } else {
            RenewPassStickyCardEventAttributes attributes = (RenewPassStickyCardEventAttributes)other;
            if (!Intrinsics.areEqual(this.screen, attributes.screen)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.state, attributes.state);
            }
        }
    }

    public int hashCode() {
        // screen's hash times 31 plus state's hash, matching equals, which compares the same two
        // fields; overflow wraps silently.
        return this.screen.hashCode() * 31 + this.state.hashCode();
    }

    public String toString() {
        String screen = this.screen;
        String state = this.state;
        // A null field, reachable only by direct assignment to the public fields, prints as "null"
        // through string concatenation.
        return "RenewPassStickyCardEventAttributes(screen=" + screen + ", state=" + state + ")";
    }
}
