/*
 * Holds the goal, screen and test identifiers and names attached to a test analysis page visit
 * event, as an immutable value with field-by-field equality. The constructor rejects null for all
 * five strings, which lets hashCode call each field's hashCode without a null check. Two instances
 * are equal exactly when every field matches, and toString lists all five fields in declaration
 * order.
 */
package analytics.attributes;

import kotlin.jvm.internal.Intrinsics;

public final class TestAnalysisPageVisitedEventAttributes {
    public final String goalID;
    public final String goalName;
    public final String screen;
    public final String testID;
    public final String testName;

    public TestAnalysisPageVisitedEventAttributes(String goalID, String goalName, String screen,
                                                  String testID, String testName) {
        Intrinsics.checkNotNullParameter(goalID, "goalID");
        Intrinsics.checkNotNullParameter(goalName, "goalName");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(testID, "testID");
        Intrinsics.checkNotNullParameter(testName, "testName");
        this.goalID = goalID;
        this.goalName = goalName;
        this.screen = screen;
        this.testID = testID;
        this.testName = testName;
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

    public final String getTestID() {
        return testID;
    }

    public final String getTestName() {
        return testName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class is final, so instanceof admits no subclass and the check stays symmetric.
        if (!(o instanceof TestAnalysisPageVisitedEventAttributes)) {
            return false;
        }
        TestAnalysisPageVisitedEventAttributes other = (TestAnalysisPageVisitedEventAttributes) o;
        if (!Intrinsics.areEqual(this.goalID, other.goalID)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.goalName, other.goalName)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.screen, other.screen)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.testID, other.testID)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.testName, other.testName)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order with multiplier 31: hash values a, b, c, d, e give
        // (((a*31+b)*31+c)*31+d)*31+e, with int overflow wrapping silently. Equal objects
        // therefore share a hash, since equals compares the same five fields.
        return (((this.goalID.hashCode() * 31 + this.goalName.hashCode()) * 31 + this.screen.hashCode()) * 31 + this.testID.hashCode()) * 31 + this.testName.hashCode();
    }

    @Override
    public String toString() {
        return "TestAnalysisPageVisitedEventAttributes(goalID=" + this.goalID + ", goalName=" + this.goalName + ", screen=" + this.screen + ", testID=" + this.testID + ", testName=" + this.testName + ")";
    }
}
