/*
 * Immutable display record for one chapter: id, title, accuracy text, a long value, an int rating
 * and an optional compliment string. The constructor requires the first three strings and leaves
 * compliment nullable. equals, hashCode and toString cover all six fields. A null compliment
 * equals only another null compliment, hashes as 0 and prints as "null".
 */
package app.analysis;

import kotlin.jvm.internal.Intrinsics;

public final class ChapterAnalysisUIData {

    public final String chapterId;
    public final String chapterTitle;
    public final String accuracy;
    public final long drameFen;
    public final int strengthRating;
    /**
     * This field may be null; every other string field is required by the constructor.
     */
    public final String compliment;

    /**
     * drameFen is a long, unlike the int counts elsewhere, and is hashed through
     * Long.hashCode to fold its upper bits.
     */
    public ChapterAnalysisUIData(String chapterId, String chapterTitle, String accuracy, long drameFen,
                                 int strengthRating, String compliment) {
        Intrinsics.checkNotNullParameter(chapterId, "chapterId");
        Intrinsics.checkNotNullParameter(chapterTitle, "chapterTitle");
        Intrinsics.checkNotNullParameter(accuracy, "accuracy");
        this.chapterId = chapterId;
        this.chapterTitle = chapterTitle;
        this.accuracy = accuracy;
        this.drameFen = drameFen;
        this.strengthRating = strengthRating;
        this.compliment = compliment;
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

    public final String getCompliment() {
        return compliment;
    }

    public final long getDrameFen() {
        return drameFen;
    }

    public final int getStrengthRating() {
        return strengthRating;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ChapterAnalysisUIData)) return false;
        ChapterAnalysisUIData other = (ChapterAnalysisUIData) obj;

        // Intrinsics.areEqual is null-safe, which only makes a difference for compliment here.
        if (!Intrinsics.areEqual(this.chapterId, other.chapterId)) return false;
        if (!Intrinsics.areEqual(this.chapterTitle, other.chapterTitle)) return false;
        if (!Intrinsics.areEqual(this.accuracy, other.accuracy)) return false;
        // The long is compared directly rather than through its hash, so values that hash alike,
        // such as 1L<<32 and 1, are still unequal here.
        if (this.drameFen != other.drameFen) return false;
        if (this.strengthRating != other.strengthRating) return false;
        if (!Intrinsics.areEqual(this.compliment, other.compliment)) return false;

        return true;
    }

    public int hashCode() {
        int result = chapterId.hashCode();
        result = 31 * result + chapterTitle.hashCode();
        result = 31 * result + accuracy.hashCode();
        // For example, 5L contributes 5, and 1L<<32 contributes 1, because its high word 1 is
        // XORed into its low word 0.
        result = 31 * result + Long.hashCode(drameFen);
        result = 31 * result + strengthRating;

        // nullable field compliment
        result = 31 * result + (compliment != null ? compliment.hashCode() : 0);
        return result;
    }

    public String toString() {
        return "ChapterAnalysisUIData(" +
                "chapterId=" + chapterId + ", " +
                "chapterTitle=" + chapterTitle + ", " +
                "accuracy=" + accuracy + ", " +
                "drameFen=" + drameFen + ", " +
                "strengthRating=" + strengthRating + ", " +
                "compliment=" + compliment +
                ")";
    }

}
