/*
 * Holds the goal, screen and category name attached to a ZaltetiaCalviVik page visit event, as an
 * immutable value. All four strings are checked for null in the constructor, and equals, hashCode
 * and toString each use the four fields in the same order.
 */
package analytics.attributes;

import kotlin.jvm.internal.Intrinsics;

public final class ZaltetiaCalviVikPageVisitedEventAttributes {
    public final String goalID;
    public final String goalName;
    public final String screen;
    public final String categoryName;

    public ZaltetiaCalviVikPageVisitedEventAttributes(String goalID, String goalName, String screen, String categoryName) {
        Intrinsics.checkNotNullParameter(goalID, "goalID");
        Intrinsics.checkNotNullParameter(goalName, "goalName");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        this.goalID = goalID;
        this.goalName = goalName;
        this.screen = screen;
        this.categoryName = categoryName;
    }

    public final String getCategoryName() {
        return categoryName;
    }

    public final String getGoalID() {
        return goalID;
    }

    public final String getGoalName() {
        return goalName;
    }

    public final String getScreen() {
        return screen;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ZaltetiaCalviVikPageVisitedEventAttributes)) {
            return false;
        }
        ZaltetiaCalviVikPageVisitedEventAttributes other = (ZaltetiaCalviVikPageVisitedEventAttributes) o;
        // Comparison stops at the first differing field. The fields are never null, so areEqual
        // here acts as String.equals.
        if (!Intrinsics.areEqual(this.goalID, other.goalID)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.goalName, other.goalName)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.screen, other.screen)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.categoryName, other.categoryName)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier fold over four fields: with hashes a, b, c, d the result is
        // ((a*31+b)*31+c)*31+d. For example, 1, 2, 3, 4 give 29791+1922+93+4 = 31810. Overflow
        // wraps, which is harmless for hashing.
        return ((this.goalID.hashCode() * 31 + this.goalName.hashCode()) * 31 + this.screen.hashCode()) * 31 + this.categoryName.hashCode();
    }

    @Override
    public String toString() {
        return "ZaltetiaCalviVikPageVisitedEventAttributes(goalID=" + this.goalID + ", goalName=" + this.goalName + ", screen=" + this.screen + ", categoryName=" + this.categoryName + ")";
    }
}
