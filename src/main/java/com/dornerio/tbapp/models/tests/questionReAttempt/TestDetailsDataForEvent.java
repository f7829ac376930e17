/*
 * Mutable record of a test's id, name, type, target, test type and free and live flags. Each
 * string starts empty and each string setter rejects null, so no string getter returns null. Both
 * flags start false until set.
 */
package com.dornerio.tbapp.models.tests.questionReAttempt;

import kotlin.jvm.internal.Intrinsics;

public final class TestDetailsDataForEvent {

    private boolean isFree;
    private boolean isLive;
    /**
     * With empty defaults the object can be read before any setter runs, but a value never set
     * cannot be told apart from one set to "".
     */
    private String testId = "";
    private String testName = "";
    private String type = "";
    private String target = "";
    private String testType = "";

    public final String getTarget() {
        return this.target;
    }

    public final String getTestId() {
        return this.testId;
    }

    public final String getTestName() {
        return this.testName;
    }

    public final String getTestType() {
        return this.testType;
    }

    public final String getType() {
        return this.type;
    }

    public final boolean isFree() {
        return this.isFree;
    }

    public final boolean isLive() {
        return this.isLive;
    }

    public final void setFree(boolean isFree) {
        this.isFree = isFree;
    }

    public final void setLive(boolean isLive) {
        this.isLive = isLive;
    }

    public final void setTarget(String target) {
        // Throws on null instead of storing it, keeping target non-null. The other string setters
        // do the same for their fields.
        Intrinsics.checkNotNullParameter(target, "<set-?>");
        this.target = target;
    }

    public final void setTestId(String testId) {
        Intrinsics.checkNotNullParameter(testId, "<set-?>");
        this.testId = testId;
    }

    public final void setTestName(String testName) {
        Intrinsics.checkNotNullParameter(testName, "<set-?>");
        this.testName = testName;
    }

    public final void setTestType(String testType) {
        Intrinsics.checkNotNullParameter(testType, "<set-?>");
        this.testType = testType;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }
}
