/*
 * Holds the three string values that identify a course activity screen: a course id, a goal id and
 * a screen name. It compares, hashes and prints by those values rather than by identity, so two
 * instances with the same three strings count as one key.
 */
package analysis.ui;

import kotlin.jvm.internal.Intrinsics;

public final class CourseActivityParams {

    public final String courseId;
    public final String goalId;
    public final String screenName;

    public CourseActivityParams(String courseId, String goalId, String screenName) {
        this.courseId = courseId;
        this.goalId = goalId;
        this.screenName = screenName;
    }

    public final String getCourseId() {
        return this.courseId;
    }

    public final String getGoalId() {
        return this.goalId;
    }

    public final String getScreenName() {
        return this.screenName;
    }

    /**
     * Compares courseId, then goalId, then screenName with Kotlin's null-safe Intrinsics.areEqual
     * and stops at the first mismatch. Two instances whose fields are all null are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CourseActivityParams)) {
            return false;
        } else {
            CourseActivityParams that = (CourseActivityParams)other;
            if (!Intrinsics.areEqual(this.courseId, that.courseId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.goalId, that.goalId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.screenName, that.screenName);
            }
        }
    }

    /**
     * Computes (h(courseId) * 31 + h(goalId)) * 31 + h(screenName), where a null field counts as
     * 0, so equal objects always hash alike. For example, all three fields null gives 0.
     */
    @Override
    public int hashCode() {
        String value = this.courseId;
        int hash;
        if (value == null) {
            hash = 0;
        } else {
            hash = value.hashCode();
        }

        int partial = hash * 31;
        value = this.goalId;
        if (value == null) {
            hash = 0;
        } else {
            hash = value.hashCode();
        }

        hash = (partial + hash) * 31;
        value = this.screenName;
        int last;
        if (value == null) {
            last = 0;
        } else {
            last = value.hashCode();
        }

        return hash + last;
    }

    @Override
    public String toString() {
        return "CourseActivityParams(courseId=" + this.courseId + ", goalId=" + this.goalId + ", screenName=" + this.screenName + ")";
    }
}
