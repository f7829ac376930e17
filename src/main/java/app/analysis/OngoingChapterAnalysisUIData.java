/*
 * Immutable display record for a chapter in progress. It holds the same id, title, accuracy text,
 * long value and rating as ChapterAnalysisUIData, but has a required practice id in place of the
 * optional compliment. All four strings are rejected if null, so hashCode calls hashCode on each
 * without a guard. An instance never equals a ChapterAnalysisUIData with matching fields, because
 * equals first requires the other object to be of this class.
 */
package app.analysis;

import kotlin.jvm.internal.Intrinsics;

public final class OngoingChapterAnalysisUIData {

    public final String chapterId;
    public final String chapterTitle;
    public final String accuracy;
    public final long drameFen;
    public final int strengthRating;
    /**
     * This field is required, unlike the compliment in the chapter record, so it hashes through
     * its own hashCode rather than through a null-to-0 branch.
     */
    public final String practiceId;

    public OngoingChapterAnalysisUIData(String chapterId, String chapterTitle, String accuracy, long drameFen,
                                        int strengthRating, String practiceId) {
        Intrinsics.checkNotNullParameter(chapterId, "chapterId");
        Intrinsics.checkNotNullParameter(chapterTitle, "chapterTitle");
        Intrinsics.checkNotNullParameter(accuracy, "accuracy");
        Intrinsics.checkNotNullParameter(practiceId, "practiceId");
        this.chapterId = chapterId;
        this.chapterTitle = chapterTitle;
        this.accuracy = accuracy;
        this.drameFen = drameFen;
        this.strengthRating = strengthRating;
        this.practiceId = practiceId;
    }

    public final String getAccuracy() {
        return accuracy;
    }

    public final String getChapterId() {
        return chapterId;
    }

    public final String getChapterTitle() {
        return chapterTitle;
    }

    public final String getPracticeId() {
        return practiceId;
    }

    public final long getDrameFen() {
        return drameFen;
    }

    public final int getStrengthRating() {
        return strengthRating;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OngoingChapterAnalysisUIData)) return false;
        OngoingChapterAnalysisUIData other = (OngoingChapterAnalysisUIData) obj;

        if (!Intrinsics.areEqual(this.chapterId, other.chapterId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chapterTitle, other.chapterTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accuracy, other.accuracy)) {
            return false;
        }
        // The long is compared as a full 64-bit value, while hashCode folds it to 32 bits, so
        // equal hashes do not imply equal values.
        if (this.drameFen != other.drameFen) {
            return false;
        }
        if (this.strengthRating != other.strengthRating) {
            return false;
        }
        if (!Intrinsics.areEqual(this.practiceId, other.practiceId)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        int result = chapterId.hashCode();
        result = 31 * result + chapterTitle.hashCode();
        result = 31 * result + accuracy.hashCode();
        // For example, -1L hashes to 0, since its high and low words are both all ones and XOR to
        // zero.
        result = 31 * result + Long.hashCode(drameFen);
        result = 31 * result + strengthRating;
        result = 31 * result + practiceId.hashCode();
        return result;
    }

    public String toString() {
        return "OngoingChapterAnalysisUIData(" +
                "chapterId=" + chapterId + ", " +
                "chapterTitle=" + chapterTitle + ", " +
                "accuracy=" + accuracy + ", " +
                "drameFen=" + drameFen + ", " +
                "strengthRating=" + strengthRating + ", " +
                "practiceId=" + practiceId +
                ")";
    }

}
