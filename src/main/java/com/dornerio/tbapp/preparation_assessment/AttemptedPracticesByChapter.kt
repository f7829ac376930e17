/*
 * Finds the submitted AI practices for a list of chapters, then has the repository attach those
 * practices to the matching chapters.
 */
package com.dornerio.tbapp.preparation_assessment

import app.analysis.ChapterAnalysisUIData
import app.analysis.ChapterPracticesData
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun attemptedPracticesByChapter(
    chapters: List<ChapterAnalysisUIData>,
    repo: PreparationAssessmentRepo,
    subjectId: String,
    examId: String,
): List<ChapterPracticesData> {
    // The IDs are joined with commas into one query value. For example, chapters c1 and c2 give
    // "c1,c2".
    val chapterIds = chapters.map { it.chapterId }.joinToString(",")

    val pidList = coroutineScope {
        async {
            submittedPracticesFetch(
                repo = repo,
                chapterIds = chapterIds,
                subjectId = subjectId,
                examId = examId
            )
        }.await()
    }
    // If the response body or its result is missing, null is passed on to the repository.
    return  repo.mapChapterPractices(chapters, pidList.data?.result)
}
