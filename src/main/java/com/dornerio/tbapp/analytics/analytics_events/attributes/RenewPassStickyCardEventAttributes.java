package com.dornerio.tbapp.analytics.analytics_events.attributes;

import mz0.j_2;
import mz0.r_2;

public final class RenewPassStickyCardEventAttributes {
    public String screen;
    public String state;

    /**
     * Both arguments go through r_2.j before either field is set.
     */
    public RenewPassStickyCardEventAttributes(String screen, String state) {
        r_2.j(screen, "screen");
        r_2.j(state, "state");
        this.screen = screen;
        this.state = state;
    }

    // Each set bit in the mask replaces the matching argument with an empty string.
    public RenewPassStickyCardEventAttributes(String screen, String state, int mask, j_2 marker) {
        // Bit 1 gives an empty screen and bit 2 an empty state; mask 3 sets both.
        this((mask & 1) != 0 ? "" : screen, (mask & 2) != 0 ? "" : state);
    }

    public RenewPassStickyCardEventAttributes() {
        // Mask 3 replaces both arguments, so the null arguments passed here are never stored.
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
            if (!r_2.e(this.screen, attributes.screen)) {
                return false;
            } else {
                return r_2.e(this.state, attributes.state);
            }
        }
    }

    /**
     * Calls hashCode on both fields, so they must be non-null; equals compares the same two
     * fields.
     */
    public int hashCode() {
        return this.screen.hashCode() * 31 + this.state.hashCode();
    }

    public String toString() {
        String screen = this.screen;
        String state = this.state;
        return "RenewPassStickyCardEventAttributes(screen=" + screen + ", state=" + state + ")";
    }
}
