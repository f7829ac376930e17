/*
 * Holds a bold line and a sub line of text as an immutable value, and compares two instances by
 * both strings. equals, hashCode and toString all read both fields, so equal text gives equal
 * objects and equal hashes.
 */
package app.ui.custom;

import kotlin.jvm.internal.Intrinsics;

public final class PitchStringData {
    public final String boldText;
    public final String subText;

    public PitchStringData(String boldText, String subText) {
        // Both arguments are checked before any field is set, so a null throws at once, and
        // hashCode can call hashCode on either field without a null test.
        Intrinsics.checkNotNullParameter(boldText, "boldText");
        Intrinsics.checkNotNullParameter(subText, "subText");
        this.boldText = boldText;
        this.subText = subText;
    }

    public final String getBoldText() {
        return this.boldText;
    }

    public final String getSubText() {
        return this.subText;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PitchStringData)) {
            return false;
        }
        PitchStringData pitchStringData = (PitchStringData) other;
        return Intrinsics.areEqual(this.boldText, pitchStringData.boldText) && Intrinsics.areEqual(this.subText, pitchStringData.subText);
    }

    public int hashCode() {
        return (this.boldText.hashCode() * 31) + this.subText.hashCode();
    }

    public String toString() {
        return "PitchStringData(boldText=" + this.boldText + ", subText=" + this.subText + ')';
    }
}
