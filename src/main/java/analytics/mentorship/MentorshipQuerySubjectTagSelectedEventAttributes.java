/*
 * Immutable subject id and name pair. Equality, the hash and the text form all cover both fields,
 * with the id first.
 */
package analytics.mentorship;

import kotlin.jvm.internal.Intrinsics;

public final class MentorshipQuerySubjectTagSelectedEventAttributes {
    public final String subjectId;
    public final String subjectName;

    /**
     * Null for either argument throws here, which is what lets equals and hashCode skip null
     * handling.
     */
    public MentorshipQuerySubjectTagSelectedEventAttributes(String subjectId, String subjectName) {
        Intrinsics.checkNotNullParameter(subjectId, "subjectId");
        Intrinsics.checkNotNullParameter(subjectName, "subjectName");
        this.subjectId = subjectId;
        this.subjectName = subjectName;
    }

    public final String getSubjectId() {
        return this.subjectId;
    }

    public final String getSubjectName() {
        return this.subjectName;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so this test admits only other instances of this same class, and
        // equality stays symmetric.
        if (!(other instanceof MentorshipQuerySubjectTagSelectedEventAttributes)) {
            return false;
        }
        MentorshipQuerySubjectTagSelectedEventAttributes mentorshipQuerySubjectTagSelectedEventAttributes = (MentorshipQuerySubjectTagSelectedEventAttributes) other;
        if (!Intrinsics.areEqual(this.subjectId, mentorshipQuerySubjectTagSelectedEventAttributes.subjectId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subjectName, mentorshipQuerySubjectTagSelectedEventAttributes.subjectName)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: a subjectId of "1" (hash 49) and a subjectName of "2" (hash 50) give 49 * 31 +
        // 50 = 1569.
        return (this.subjectId.hashCode() * 31) + this.subjectName.hashCode();
    }

    public String toString() {
        return "MentorshipQuerySubjectTagSelectedEventAttributes(subjectId=" + this.subjectId + ", subjectName=" + this.subjectName + ')';
    }
}
