/*
 * Immutable holder for four required string identifiers, with equals, hashCode and toString built
 * from all four. The constructor rejects null before any field is set, so hashCode can call each
 * field's hashCode without a guard. Only two fields have getters; the other two are read through
 * their public final fields.
 */
package app.analysis;

import kotlin.jvm.internal.Intrinsics;

public final class AiPractice {

    public final String practiceId;
    public final String chapterId;
    public final String subjectId;
    public final String targetId;

    /**
     * Each check throws on a null argument, so an instance with a null identifier is never
     * returned.
     */
    public AiPractice(String practiceId, String chapterId, String subjectId, String targetId) {
        Intrinsics.checkNotNullParameter(practiceId, "practiceId");
        Intrinsics.checkNotNullParameter(chapterId, "chapterId");
        Intrinsics.checkNotNullParameter(subjectId, "subjectId");
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        this.practiceId = practiceId;
        this.chapterId = chapterId;
        this.subjectId = subjectId;
        this.targetId = targetId;
    }

    public final String getChapterId() {
        return chapterId;
    }

    public final String getPracticeId() {
        return practiceId;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AiPractice)) return false;
        AiPractice other = (AiPractice) obj;

        // sab ko sequentially compare karo
        if (!Intrinsics.areEqual(this.practiceId, other.practiceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chapterId, other.chapterId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subjectId, other.subjectId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetId, other.targetId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The fold works out to 31^3*practiceId + 31^2*chapterId + 31*subjectId + targetId, with
        // int overflow wrapping. For example, if every field hash were 1, the result would be
        // 29791 + 961 + 31 + 1 = 30784.
        int result = practiceId.hashCode();
        result = 31 * result + chapterId.hashCode();
        result = 31 * result + subjectId.hashCode();
        result = 31 * result + targetId.hashCode();
        return result;
    }

    public String toString() {
        return "AIPractice(" +
                "practiceId=" + practiceId + ", " +
                "chapterId=" + chapterId + ", " +
                "subjectId=" + subjectId + ", " +
                "targetId=" + targetId +
                ")";
    }
}
