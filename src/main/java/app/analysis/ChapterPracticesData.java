/*
 * Groups a chapter id and title with the list of AttemptedPracticeData entries for that chapter.
 * The list reference is stored and returned as given, not copied, so later changes made to the
 * list through any holder alter this object's equals and hashCode results. Equality and hashing
 * delegate to the list's own implementations, which for standard lists compare elements in order.
 */
package app.analysis;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChapterPracticesData {

    public final String chapterId;
    public final String chapterTitle;
    public final List<AttemptedPracticeData> practices;

    public ChapterPracticesData(String chapterId, String chapterTitle, List<AttemptedPracticeData> practices) {
        Intrinsics.checkNotNullParameter(chapterId, "chapterId");
        Intrinsics.checkNotNullParameter(chapterTitle, "chapterTitle");
        // A null list is rejected here, but the list's elements are not checked.
        Intrinsics.checkNotNullParameter(practices, "practices");
        this.chapterId = chapterId;
        this.chapterTitle = chapterTitle;
        this.practices = practices;
    }

    public final String getChapterId() {
        return chapterId;
    }

    public final String getChapterTitle() {
        return chapterTitle;
    }

    public final List<AttemptedPracticeData> getPractices() {
        return practices;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ChapterPracticesData)) return false;
        ChapterPracticesData other = (ChapterPracticesData) obj;
        if (!Intrinsics.areEqual(this.chapterId, other.chapterId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chapterTitle, other.chapterTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.practices, other.practices)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = chapterId.hashCode();
        result = 31 * result + chapterTitle.hashCode();
        // An empty standard list hashes to 1, so a chapter with no practices still contributes a
        // nonzero list term.
        result = 31 * result + practices.hashCode();
        return result;
    }

    public String toString() {
        return "ChapterPracticesData(" +
                "chapterId=" + chapterId + ", " +
                "chapterTitle=" + chapterTitle + ", " +
                "practices=" + practices +
                ")";
    }
}
