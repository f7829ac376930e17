/*
 * Immutable goal id and type pair. Value equality, the hash and the readable form are all built
 * from both fields, in that order.
 */
package analytics.mentorship;

import kotlin.jvm.internal.Intrinsics;

public final class MentorshipSubjectsTabClickedEventAttributes {
    public final String goalId;
    public final String type;

    /**
     * Throws on a null goalId or type, so every instance holds two non-null strings.
     */
    public MentorshipSubjectsTabClickedEventAttributes(String goalId, String type) {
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
        if (!(other instanceof MentorshipSubjectsTabClickedEventAttributes)) {
            return false;
        }
        MentorshipSubjectsTabClickedEventAttributes mentorshipSubjectsTabClickedEventAttributes = (MentorshipSubjectsTabClickedEventAttributes) other;
        if (!Intrinsics.areEqual(this.goalId, mentorshipSubjectsTabClickedEventAttributes.goalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, mentorshipSubjectsTabClickedEventAttributes.type)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // This uses the same 31-based scheme as the other attribute classes: a goalId of "a" and a
        // type of "b" hash to 97 * 31 + 98 = 3105.
        return (this.goalId.hashCode() * 31) + this.type.hashCode();
    }

    public String toString() {
        return "MentorshipSubjectsTabClickedEventAttributes(goalId=" + this.goalId + ", type=" + this.type + ')';
    }
}
