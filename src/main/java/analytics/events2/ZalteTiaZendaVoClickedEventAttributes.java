/*
 * Holds the five string attributes of a clicked event as a value object. The constructor rejects
 * null for each attribute, the getters expose them, and equals, hashCode and toString all cover
 * the same five fields in the same order.
 */
package analytics.events2;

import kotlin.jvm.internal.Intrinsics;

public final class ZalteTiaZendaVoClickedEventAttributes {
    public final String goalID;
    public final String goalName;
    public final String screen;
    public final String referrer;
    /**
     * This field is public and not final, unlike the other four, so any code holding a reference
     * can replace it. equals and hashCode read whatever it holds at call time, so an instance
     * stored as a hash key hashes differently after a change.
     */
    public String goalCategoryName;

    public ZalteTiaZendaVoClickedEventAttributes(
            String goalID,
            String goalName,
            String screen,
            String referrer,
            String goalCategoryName
    ) {
        // Every argument passes through Intrinsics.checkNotNullParameter with its own name before any field is set, so the
        // hashCode below can call hashCode on each field directly.
        Intrinsics.checkNotNullParameter(goalID, "goalID");
        Intrinsics.checkNotNullParameter(goalName, "goalName");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(referrer, "referrer");
        Intrinsics.checkNotNullParameter(goalCategoryName, "goalCategoryName");
        this.goalID = goalID;
        this.goalName = goalName;
        this.screen = screen;
        this.referrer = referrer;
        this.goalCategoryName = goalCategoryName;
    }

    public final String getGoalCategoryName() {
        return this.goalCategoryName;
    }

    public final String getGoalID() {
        return this.goalID;
    }

    public final String getGoalName() {
        return this.goalName;
    }

    public final String getReferrer() {
        return this.referrer;
    }

    public final String getScreen() {
        return this.screen;
    }

    @Override
    public boolean equals(Object other) {
        // A reference to the same object returns true at once. Anything that is not an instance,
        // including null, fails the instanceof check and returns false. Otherwise the fields are
        // compared with null-safe Intrinsics.areEqual in declaration order, and the first mismatch
        // returns false.
        if (this == other) {
            return true;
        } else if (!(other instanceof ZalteTiaZendaVoClickedEventAttributes)) {
            return false;
        } else {
            ZalteTiaZendaVoClickedEventAttributes attributes = (ZalteTiaZendaVoClickedEventAttributes)other;
            if (!Intrinsics.areEqual(this.goalID, attributes.goalID)) {
                return false;
            } else if (!Intrinsics.areEqual(this.goalName, attributes.goalName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.screen, attributes.screen)) {
                return false;
            } else if (!Intrinsics.areEqual(this.referrer, attributes.referrer)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.goalCategoryName, attributes.goalCategoryName);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the five fields with multiplier 31 in declaration order, so swapping two values
        // changes the hash. For example, goalID "a" (hash 97) contributes 97 × 31^4 = 89,581,537
        // before the other fields are added, and any int overflow wraps silently.
        int result = this.goalID.hashCode();
        result = result * 31 + this.goalName.hashCode();
        result = result * 31 + this.screen.hashCode();
        result = result * 31 + this.referrer.hashCode();
        return result * 31 + this.goalCategoryName.hashCode();
    }

    @Override
    public String toString() {
        // Values are inserted verbatim and unquoted, in the same field order as equals and
        // hashCode.
        return "ZalteTiaZendaVoClickedEventAttributes(goalID=" + this.goalID + ", goalName=" + this.goalName + ", screen=" + this.screen + ", referrer=" + this.referrer + ", goalCategoryName=" + this.goalCategoryName + ')';
    }
}
