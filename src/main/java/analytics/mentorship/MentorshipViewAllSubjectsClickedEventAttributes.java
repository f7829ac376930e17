/*
 * Immutable goal id and type pair whose fields, checks and methods match the subjects-tab
 * attribute class field for field. Even so, an instance of one class is never equal to an instance
 * of the other.
 */
package analytics.mentorship;

import kotlin.jvm.internal.Intrinsics;

public final class MentorshipViewAllSubjectsClickedEventAttributes {
    public final String goalId;
    public final String type;

    public MentorshipViewAllSubjectsClickedEventAttributes(String goalId, String type) {
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(type, "type");
        this.goalId = goalId;
        this.type = type;
    }

    public final String getGoalId() {
        return this.goalId;
    }

    public final String getType() {
        return this.type;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // This instanceof test is what keeps an equal-looking instance of a different attribute
        // class from matching.
        if (!(other instanceof MentorshipViewAllSubjectsClickedEventAttributes)) {
            return false;
        }
        MentorshipViewAllSubjectsClickedEventAttributes mentorshipViewAllSubjectsClickedEventAttributes = (MentorshipViewAllSubjectsClickedEventAttributes) other;
        if (!Intrinsics.areEqual(this.goalId, mentorshipViewAllSubjectsClickedEventAttributes.goalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, mentorshipViewAllSubjectsClickedEventAttributes.type)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A goalId of "b" with a type of "a" gives 98 * 31 + 97 = 3135, which differs from the
        // 3105 produced by the reversed values.
        return (this.goalId.hashCode() * 31) + this.type.hashCode();
    }

    public String toString() {
        return "MentorshipViewAllSubjectsClickedEventAttributes(goalId=" + this.goalId + ", type=" + this.type + ')';
    }
}
