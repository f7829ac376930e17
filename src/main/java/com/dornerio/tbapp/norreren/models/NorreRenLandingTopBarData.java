/*
 * Immutable holder for three non-null strings: heading, subHeading and description. The main
 * constructor rejects null for any of them, and the mask constructor supplies empty-string
 * defaults. The no-argument constructor routes through the mask constructor. Equality, hashing and
 * the text form all cover the three fields, while getters are exposed only for heading and
 * subHeading.
 */
package com.dornerio.tbapp.norreren.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NorreRenLandingTopBarData {
    public final String heading;

    public final String subHeading;

    public final String description;

    public NorreRenLandingTopBarData(String heading, String subHeading, String description) {
        // The null checks throw before any field is assigned, so a partly built object is never
        // observable.
        Intrinsics.checkNotNullParameter(heading, "heading");
        Intrinsics.checkNotNullParameter(subHeading, "subHeading");
        Intrinsics.checkNotNullParameter(description, "description");
        this.heading = heading;
        this.subHeading = subHeading;
        this.description = description;
    }

    // Each bit of the mask replaces the matching argument with an empty string.
    public NorreRenLandingTopBarData(String heading, String subHeading, String description, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : heading, (mask & 2) != 0 ? "" : subHeading, (mask & 4) != 0 ? "" : description);
    }

    public NorreRenLandingTopBarData() {
        // Mask 7 sets bits 1, 2 and 4, so all three arguments become "". The nulls passed here
        // therefore never reach the null checks.
        this(null, null, null, 7, null);
    }

    public final String getHeading() {
        return heading;
    }

    public final String getSubHeading() {
        return subHeading;
    }

    @Override
    public String toString() {
        return "NorreRenLandingTopBarData(heading=" + heading + ", subHeading=" + subHeading + ", description=" + description + ")";
    }

    public int hashCode() {
        // Folds the three string hashes with multiplier 31 in field order, for example h = (a*31 +
        // b)*31 + c. It uses the same fields as equals, so equal objects hash alike.
        return ((heading.hashCode() * 31 + subHeading.hashCode()) * 31) + description.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof NorreRenLandingTopBarData) && Intrinsics.areEqual((Object) heading, (Object) ((NorreRenLandingTopBarData) obj).heading) && Intrinsics.areEqual((Object) subHeading, (Object) ((NorreRenLandingTopBarData) obj).subHeading) && Intrinsics.areEqual((Object) description, (Object) ((NorreRenLandingTopBarData) obj).description));
    }
}
