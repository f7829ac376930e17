/*
 * Holds the type and count of a doubt-posting start event, with a no-argument constructor that
 * fills in defaults. The two-argument constructor rejects a null type. The masked constructor uses
 * "" or 0 for each masked argument and passes the rest through.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DoubtPostingInitiatedAttributes {
    public final String getType() {
        return this.type;
    }

    public final void setType(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.type = str;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setCount(final int n) {
        this.count = n;
    }

    public DoubtPostingInitiatedAttributes() {
        // Mask 3 sets bits 1 and 2, so both arguments take their defaults: type becomes "" and
        // count becomes 0. The null passed as type is never used.
        this(null, 0, 3, null);
    }

    public DoubtPostingInitiatedAttributes(final String type, final int count) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.count = count;
    }

    // Default-arguments constructor: each set bit in the mask selects that argument's default value.
    public DoubtPostingInitiatedAttributes(final String type, final int count, final int defaultsMask,
            final DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? "" : type, (defaultsMask & 2) != 0 ? 0 : count);
    }

    public String type;
    public int count;
}
