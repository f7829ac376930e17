/*
 * Records ten required Strings: a category, a test-series id and name, a user type, a section, a
 * target, a super group, a group, a state and a screen. Nothing is derived. The constructor
 * validates and stores the values, equals compares them, and hashCode combines the same ten fields
 * in one fixed order. toString prints them in that same order.
 */
package analytics.events;

import kotlin.jvm.internal.Intrinsics;

public final class TestSeriesClickedEventAttributes {
    public final String category;
    public final String testSeriesID;
    public final String testSeriesName;
    public final String userType;
    public final String section;
    public final String target;
    public final String superGroup;
    public final String group;
    public final String state;
    public final String screen;

    /**
     * Validation runs from category to screen and stops at the first null, throwing before any
     * assignment; an empty string passes.
     */
    public TestSeriesClickedEventAttributes(String category, String testSeriesID, String testSeriesName, String userType, String section, String target, String superGroup, String group, String state, String screen) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(testSeriesID, "testSeriesID");
        Intrinsics.checkNotNullParameter(testSeriesName, "testSeriesName");
        Intrinsics.checkNotNullParameter(userType, "userType");
        Intrinsics.checkNotNullParameter(section, "section");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(superGroup, "superGroup");
        Intrinsics.checkNotNullParameter(group, "group");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(screen, "screen");

        this.category = category;
        this.testSeriesID = testSeriesID;
        this.testSeriesName = testSeriesName;
        this.userType = userType;
        this.section = section;
        this.target = target;
        this.superGroup = superGroup;
        this.group = group;
        this.state = state;
        this.screen = screen;
    }

    public final String getCategory() {
        return category;
    }

    public final String getGroup() {
        return group;
    }

    public final String getScreen() {
        return screen;
    }

    public final String getSection() {
        return section;
    }

    public final String getState() {
        return state;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Returns false for null and for other classes.
        if (!(other instanceof TestSeriesClickedEventAttributes)) {
            return false;
        }

        TestSeriesClickedEventAttributes that = (TestSeriesClickedEventAttributes) other;

        // Makes ten field comparisons in declaration order, and the first difference returns
        // false. Strings are compared case-sensitively, so a group of "A" and one of "a" give
        // unequal instances.
        if (!Intrinsics.areEqual(this.category, that.category)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.testSeriesID, that.testSeriesID)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.testSeriesName, that.testSeriesName)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.userType, that.userType)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.section, that.section)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.target, that.target)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.superGroup, that.superGroup)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.group, that.group)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.state, that.state)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.screen, that.screen)) {
            return false;
        }

        return true;
    }

    public final String getSuperGroup() {
        return superGroup;
    }

    public final String getTarget() {
        return target;
    }

    public final String getTestSeriesID() {
        return testSeriesID;
    }

    public final String getTestSeriesName() {
        return testSeriesName;
    }

    public final String getUserType() {
        return userType;
    }

    @Override
    public int hashCode() {
        // Horner-style fold with multiplier 31: the category hash is multiplied by 31 nine times
        // as the other nine fields are added, so int overflow is normal and simply wraps. Equal
        // instances still get equal results because the same fields are used in the same order as
        // in equals.
        int result = this.category.hashCode();
        result = result * 31 + this.testSeriesID.hashCode();
        result = result * 31 + this.testSeriesName.hashCode();
        result = result * 31 + this.userType.hashCode();
        result = result * 31 + this.section.hashCode();
        result = result * 31 + this.target.hashCode();
        result = result * 31 + this.superGroup.hashCode();
        result = result * 31 + this.group.hashCode();
        result = result * 31 + this.state.hashCode();
        result = result * 31 + this.screen.hashCode();

        return result;
    }

    @Override
    public String toString() {
        // Lists all ten fields as name=value pairs in declaration order.
        return "TestSeriesClickedEventAttributes(category=" + this.category + ", testSeriesID=" + this.testSeriesID + ", testSeriesName=" + this.testSeriesName + ", userType=" + this.userType + ", section=" + this.section + ", target=" + this.target + ", superGroup=" + this.superGroup + ", group=" + this.group + ", state=" + this.state + ", screen=" + this.screen + ")";
    }
}
