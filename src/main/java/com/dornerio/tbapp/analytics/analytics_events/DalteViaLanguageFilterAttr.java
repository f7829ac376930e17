/*
 * Holds five string attributes as an immutable value with value-based equality. The five-argument
 * constructor rejects null, the masked constructor first replaces chosen arguments with empty
 * strings, and the no-argument constructor blanks all of them. Every field is non-null after
 * construction, so toString, hashCode and equals read the fields without null checks.
 */
package com.dornerio.tbapp.analytics.analytics_events;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DalteViaLanguageFilterAttr {
    public final String goalId;
    public final String clickText;
    public final String screen;
    public final String goalName;
    public final String versionNumber;

    /**
     * Mask 31 is binary 11111, one bit for each of the five parameters, so every field becomes an
     * empty string.
     */
    public DalteViaLanguageFilterAttr() {
        this((String)null, (String)null, (String)null, (String)null, (String)null, 31, (DefaultConstructorMarker)null);
    }

    public final String getGoalId() {
        return this.goalId;
    }

    public final String getClickText() {
        return this.clickText;
    }

    public final String getScreen() {
        return this.screen;
    }

    public final String getGoalName() {
        return this.goalName;
    }

    public final String getVersionNumber() {
        return this.versionNumber;
    }

    /**
     * Intrinsics.checkNotNullParameter throws on a null argument before any field is set; the
     * goalID parameter is stored in the goalId field.
     */
    public DalteViaLanguageFilterAttr(String goalID, String clickText, String screen, String goalName, String versionNumber) {
        Intrinsics.checkNotNullParameter(goalID, "goalID");
        Intrinsics.checkNotNullParameter(clickText, "clickText");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(goalName, "goalName");
        Intrinsics.checkNotNullParameter(versionNumber, "versionNumber");
        this.goalId = goalID;
        this.clickText = clickText;
        this.screen = screen;
        this.goalName = goalName;
        this.versionNumber = versionNumber;
    }

    // Every argument whose bit is set in mask is replaced by an empty string.
    public DalteViaLanguageFilterAttr(String goalID, String clickText, String screen, String goalName, String versionNumber, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order, from 1 for goalID up to 16 for versionNumber. For example,
        // mask 5 (1 plus 4) blanks goalID and screen and keeps the other three. With mask 0
        // nothing is replaced, so a null argument then fails the checks in the main constructor.
        this(
                (mask & 1) != 0 ? "" : goalID,
                (mask & 2) != 0 ? "" : clickText,
                (mask & 4) != 0 ? "" : screen,
                (mask & 8) != 0 ? "" : goalName,
                (mask & 16) != 0 ? "" : versionNumber
        );
    }

    @Override
    public String toString() {
        return "DalteViaLanguageFilterAttr(goalID=" + this.goalId + ", clickText=" + this.clickText + ", screen=" + this.screen + ", goalName=" + this.goalName + ", versionNumber=" + this.versionNumber + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and int overflow wraps. When
        // every field is an empty string, each string hash is 0, so the result is 0.
        return (((this.goalId.hashCode() * 31 + this.clickText.hashCode()) * 31 + this.screen.hashCode()) * 31 + this.goalName.hashCode()) * 31 + this.versionNumber.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        // Compares the same five fields in the same order that hashCode uses, so equal objects
        // share a hash; the first mismatch returns false.
        if (this == o) {
            return true;
        } else if (!(o instanceof DalteViaLanguageFilterAttr)) {
            return false;
        } else {
            DalteViaLanguageFilterAttr attr = (DalteViaLanguageFilterAttr)o;
            if (!Intrinsics.areEqual(this.goalId, attr.goalId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.clickText, attr.clickText)) {
                return false;
            } else if (!Intrinsics.areEqual(this.screen, attr.screen)) {
                return false;
            } else if (!Intrinsics.areEqual(this.goalName, attr.goalName)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.versionNumber, attr.versionNumber);
            }
        }
    }
}
