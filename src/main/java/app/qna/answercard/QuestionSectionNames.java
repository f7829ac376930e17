/*
 * Holds a fixed, ordered list of seven section key strings, built once when the class loads. The
 * getter returns that same list instance on every call.
 */
package app.qna.answercard;

import java.util.List;

public final class QuestionSectionNames {
    public static final List<String> sectionKeys = kotlin.collections.CollectionsKt.listOf(new String[]{"DownloadQuestionsBanner", "Question", "SuperPitch", "DetailedSolution", "CalviVik", "LatestQuizzes", "MoreRelatedMcq"});

    public static final List<String> getSectionKeys() {
        return sectionKeys;
    }
}
