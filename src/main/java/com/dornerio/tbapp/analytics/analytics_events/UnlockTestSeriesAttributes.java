/*
 * Holds six string attributes as an immutable value with field-based equality, hash and text form.
 * The six-argument constructor rejects null, and the masked constructor swaps chosen arguments for
 * empty strings before delegating to it. The no-argument constructor blanks every field, so no
 * field is ever null after construction.
 */
package com.dornerio.tbapp.analytics.analytics_events;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UnlockTestSeriesAttributes {
    public final String goalId;
    public final String productName;
    public final String productId;
    public final String clickText;
    public final String screen;
    public final String goalName;

    public UnlockTestSeriesAttributes() {
        // Mask 63 is binary 111111, one bit per parameter, so all six fields become empty strings.
        this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 63, (DefaultConstructorMarker)null);
    }

    /**
     * Intrinsics.checkNotNullParameter throws on the first null argument before anything is
     * stored; productID and goalID go into the productId and goalId fields.
     */
    public UnlockTestSeriesAttributes(String goalID, String productName, String productID, String clickText, String screen, String goalName) {
        Intrinsics.checkNotNullParameter(goalID, "goalID");
        Intrinsics.checkNotNullParameter(productName, "productName");
        Intrinsics.checkNotNullParameter(productID, "productID");
        Intrinsics.checkNotNullParameter(clickText, "clickText");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(goalName, "goalName");
        this.goalId = goalID;
        this.productName = productName;
        this.productId = productID;
        this.clickText = clickText;
        this.screen = screen;
        this.goalName = goalName;
    }

    // Every argument whose bit is set in mask is replaced by an empty string.
    public UnlockTestSeriesAttributes(String goalID, String productName, String productID, String clickText, String screen, String goalName, int mask, DefaultConstructorMarker marker) {
        // Bits run in parameter order, from 1 for goalID to 32 for goalName. For example, mask 48
        // (16 plus 32) blanks screen and goalName and keeps the other four. Mask 0 passes every
        // argument through unchanged, so any null argument then fails the main constructor's
        // checks.
        this(
                (mask & 1) != 0 ? "" : goalID,
                (mask & 2) != 0 ? "" : productName,
                (mask & 4) != 0 ? "" : productID,
                (mask & 8) != 0 ? "" : clickText,
                (mask & 16) != 0 ? "" : screen,
                (mask & 32) != 0 ? "" : goalName
        );
    }

    @Override
    public String toString() {
        // The labels use the parameter names productID= and goalID=, not the field names.
        return "UnlockTestSeriesAttributes(goalID=" + this.goalId + ", productName=" + this.productName + ", productID=" + this.productId + ", clickText=" + this.clickText + ", screen=" + this.screen + ", goalName=" + this.goalName + ")";
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field hash, wrapping on
        // overflow. If only goalName is "a" (hash 97) and the rest are empty, the result is 97.
        return ((((this.goalId.hashCode() * 31 + this.productName.hashCode()) * 31 + this.productId.hashCode()) * 31 + this.clickText.hashCode()) * 31 + this.screen.hashCode()) * 31 + this.goalName.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        // Checks the six fields in the same order as hashCode using Intrinsics.areEqual, so
        // instances that compare equal always share a hash.
        if (this == o) {
            return true;
        } else if (!(o instanceof UnlockTestSeriesAttributes)) {
            return false;
        } else {
            UnlockTestSeriesAttributes attributes = (UnlockTestSeriesAttributes)o;
            if (!Intrinsics.areEqual(this.goalId, attributes.goalId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.productName, attributes.productName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.productId, attributes.productId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.clickText, attributes.clickText)) {
                return false;
            } else if (!Intrinsics.areEqual(this.screen, attributes.screen)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.goalName, attributes.goalName);
            }
        }
    }
}
