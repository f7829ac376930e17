/*
 * Immutable value that pairs a goal id with an event name. Equality and the hash cover both
 * fields, so equal pairs match in hash sets and maps.
 */
package analytics.mentorship;

import kotlin.jvm.internal.Intrinsics;

public final class MentorshipDashboardEventAttributes {
    public final String eventName;
    public final String goalId;

    /**
     * Both arguments are checked for null before they are assigned, so null throws here and
     * hashCode can call hashCode on each field without a null test.
     */
    public MentorshipDashboardEventAttributes(String goalId, String eventName) {
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        this.goalId = goalId;
        this.eventName = eventName;
    }

    public final String getEventName() {
        return this.eventName;
    }

    public final String getGoalId() {
        return this.goalId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MentorshipDashboardEventAttributes)) {
            return false;
        }
        MentorshipDashboardEventAttributes mentorshipDashboardEventAttributes = (MentorshipDashboardEventAttributes) other;
        if (!Intrinsics.areEqual(this.goalId, mentorshipDashboardEventAttributes.goalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventName, mentorshipDashboardEventAttributes.eventName)) {
            return false;
        }
        return true;
    }

    /**
     * Field order matters. A goalId of "a" (hash 97) with an eventName of "b" (hash 98) gives 97 *
     * 31 + 98 = 3105, and the swapped pair gives 98 * 31 + 97 = 3135.
     */
    public int hashCode() {
        return (this.goalId.hashCode() * 31) + this.eventName.hashCode();
    }

    public String toString() {
        return "MentorshipDashboardEventAttributes(goalId=" + this.goalId + ", eventName=" + this.eventName + ')';
    }
}
