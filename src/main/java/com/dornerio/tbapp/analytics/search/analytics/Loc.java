/*
 * Holds an immutable location of accuracy, longitude and latitude as nullable Integers, which Gson
 * writes under the short keys acc, lng and lat. Construction goes through the mask constructor
 * when defaults are wanted, and equals, hashCode and toString all cover the same three fields in
 * the same order.
 */
package com.dornerio.tbapp.analytics.search.analytics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class Loc {
    @SerializedName("acc")
    public final Integer accuracy;
    @SerializedName("lng")
    public final Integer longitude;
    @SerializedName("lat")
    public final Integer latitude;

    public Loc(Integer accuracy, Integer longitude, Integer latitude) {
        this.accuracy = accuracy;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    // Each set bit of mask replaces the matching argument with its default of 0.
    public Loc(Integer accuracy, Integer longitude, Integer latitude, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Integer.valueOf(0) : accuracy,
                (mask & 2) != 0 ? Integer.valueOf(0) : longitude,
                (mask & 4) != 0 ? Integer.valueOf(0) : latitude);
    }

    /**
     * Mask 7 is binary 111, so all three bits are set and every null argument becomes 0; a
     * no-argument Loc is therefore (0, 0, 0), not all nulls.
     */
    public Loc() {
        this((Integer)null, (Integer)null, (Integer)null, 7, (DefaultConstructorMarker)null);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Loc) {
                Loc loc = (Loc)other;
                // Intrinsics.areEqual is null-safe and treats two nulls as equal, so a Loc built
                // with explicit nulls equals another such Loc but not the default (0, 0, 0).
                if (Intrinsics.areEqual(this.accuracy, loc.accuracy) && Intrinsics.areEqual(this.longitude, loc.longitude) && Intrinsics.areEqual(this.latitude, loc.latitude)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        Integer value = this.accuracy;
        // Folds the fields with multiplier 31, a null counting as 0; for (1, 2, 3) the result is
        // (1*31 + 2)*31 + 3 = 1026.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.longitude;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.latitude;
        return result + (value != null ? value.hashCode() : 0);
    }

    public String toString() {
        // Labels use the serialized keys rather than the field names.
        return "Loc(acc=" + this.accuracy + ", lng=" + this.longitude + ", lat=" + this.latitude + ")";
    }

}
