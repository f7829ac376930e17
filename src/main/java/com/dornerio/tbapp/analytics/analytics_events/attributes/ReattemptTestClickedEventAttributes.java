/*
 * Holds the six attributes of a reattempt-test click as a mutable value object. equals, hashCode
 * and toString all read testName, testID, attemptNo, screen, type and userType in that order, so
 * two instances with the same six values compare equal and hash alike. Every constructor path ends
 * in the six-argument constructor, either directly or through the mask constructor, which swaps in
 * defaults first. The no-argument constructor takes the mask path with all bits set. String inputs
 * are null-checked in the six-argument constructor and in each setter, while attemptNo takes any
 * int.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReattemptTestClickedEventAttributes {
    /**
     * The fields are public and mutable, and equals and hashCode read them, so changing one while
     * the instance sits in a hash-based collection leaves it under its old hash.
     */
    public String testName, testID;
    public int attemptNo;
    public String screen, type, userType;

    public ReattemptTestClickedEventAttributes(
            String testName,
            String testID,
            int attemptNo,
            String screen,
            String type,
            String userType
    ) {
        // Each String argument goes through Intrinsics.checkNotNullParameter with its own parameter name before any field is
        // assigned, so a rejected argument leaves no partly built object.
        Intrinsics.checkNotNullParameter(testName, "testName");
        Intrinsics.checkNotNullParameter(testID, "testID");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(userType, "userType");
        this.testName = testName;
        this.testID = testID;
        this.attemptNo = attemptNo;
        this.screen = screen;
        this.type = type;
        this.userType = userType;
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public ReattemptTestClickedEventAttributes(
            String testName,
            String testID,
            int attemptNo,
            String screen,
            String type,
            String userType,
            int mask,
            DefaultConstructorMarker marker
    ) {
        // Bit values follow parameter order: 1 testName, 2 testID, 4 attemptNo, 8 screen, 16 type,
        // 32 userType. Strings default to empty and attemptNo to -1. A masked argument is ignored,
        // so a null in that position never reaches the null checks. For example, mask 5 keeps
        // testID, screen, type and userType but uses "" for testName and -1 for attemptNo.
        this((mask & 1) != 0 ? "" : testName,
                (mask & 2) != 0 ? "" : testID,
                (mask & 4) != 0 ? -1 : attemptNo,
                (mask & 8) != 0 ? "" : screen,
                (mask & 16) != 0 ? "" : type,
                (mask & 32) != 0 ? "" : userType);
    }

    public ReattemptTestClickedEventAttributes() {
        // 63 is 1+2+4+8+16+32, so all six passed values are replaced, and the result has five
        // empty strings and attemptNo -1.
        this(null, null, 0, null, null, null, 63, null);
    }

    public final int getAttemptNo() {
        return this.attemptNo;
    }

    public final String getScreen() {
        return this.screen;
    }

    public final String getTestID() {
        return this.testID;
    }

    public final String getTestName() {
        return this.testName;
    }

    public final String getType() {
        return this.type;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ReattemptTestClickedEventAttributes)) {
            return false;
        } else {
            ReattemptTestClickedEventAttributes attributes = (ReattemptTestClickedEventAttributes) other;
            // Intrinsics.areEqual counts two nulls as equal and otherwise defers to equals, so
            // this comparison does not throw if a public field was set to null directly.
            if (!Intrinsics.areEqual(this.testName, attributes.testName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.testID, attributes.testID)) {
                return false;
            } else if (this.attemptNo != attributes.attemptNo) {
                return false;
            } else if (!Intrinsics.areEqual(this.screen, attributes.screen)) {
                return false;
            } else if (!Intrinsics.areEqual(this.type, attributes.type)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.userType, attributes.userType);
            }
        }
    }

    public final String getUserType() {
        return this.userType;
    }

    public final void setAttemptNo(int attemptNo) {
        this.attemptNo = attemptNo;
    }

    public final void setScreen(String screen) {
        Intrinsics.checkNotNullParameter(screen, "<set-?>");
        this.screen = screen;
    }

    public int hashCode() {
        // Folds the six fields in equals order with the multiplier 31, wrapping silently on int
        // overflow. attemptNo is multiplied by 31 three more times, so raising it by 1 changes the
        // result by 29791 before wrapping.
        return ((((this.testName.hashCode() * 31 + this.testID.hashCode()) * 31
                + this.attemptNo) * 31 + this.screen.hashCode()) * 31 + this.type.hashCode()) * 31
                + this.userType.hashCode();
    }

    public final void setTestID(String testID) {
        Intrinsics.checkNotNullParameter(testID, "<set-?>");
        this.testID = testID;
    }

    public final void setTestName(String testName) {
        Intrinsics.checkNotNullParameter(testName, "<set-?>");
        this.testName = testName;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    public final void setUserType(String userType) {
        Intrinsics.checkNotNullParameter(userType, "<set-?>");
        this.userType = userType;
    }

    public String toString() {
        String testName = this.testName;
        String testID = this.testID;
        int attemptNo = this.attemptNo;
        String screen = this.screen;
        String type = this.type;
        String userType = this.userType;
        return "ReattemptTestClickedEventAttributes(testName=" + testName + ", testID=" + testID + ", attemptNo="
                + attemptNo + ", screen=" + screen + ", type=" + type + ", userType=" + userType + ")";
    }
}
