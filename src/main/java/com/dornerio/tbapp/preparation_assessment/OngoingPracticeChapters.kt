/*
 * Looks up the in-progress AI practices for the given chapters and pairs each one with its
 * chapter. Each result carries that chapter's figures plus the practice's pid.
 */
package com.dornerio.tbapp.preparation_assessment

import app.analysis.ChapterAnalysisUIData
import app.analysis.OngoingChapterAnalysisUIData
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun ongoingPracticeChapters(
    chapters: List<ChapterAnalysisUIData>,
    repo: PreparationAssessmentRepo,
    subjectId: String,
    examId: String,
): List<OngoingChapterAnalysisUIData> {

        val chapterIds = chapters.map { it.chapterId }.joinToString(",")

        // coroutineScope returns only after its async child finishes, so pidList is complete on
        // the next line.
        val pidList = coroutineScope {
            async {
                ongoingPracticesFetch(
                    repo = repo,
                    chapterIds = chapterIds,
                    subjectId = subjectId,
                    examId = examId
                )
            }.await()
        }

        // Null entries, entries without a response, and practices whose parentId matches no
        // chapter are all dropped. A null body or result gives an empty list. Example: with
        // chapters c1 and c2 and one practice with parentId c2 and pid p9, the result is one item
        // built from c2 with pid p9.
        return pidList.data?.result?.mapNotNull { ongoingPractice ->
            val practice = ongoingPractice?.response ?: return@mapNotNull null
            // If chapter IDs repeat, the first matching chapter is used.
            val matchedChapter = chapters.firstOrNull { it.chapterId == practice.parentId } ?: return@mapNotNull null

            OngoingChapterAnalysisUIData(
                matchedChapter.chapterId,
                matchedChapter.chapterTitle,
                matchedChapter.accuracy,
                matchedChapter.drameFen,
                matchedChapter.strengthRating,
                practice.pid
            )
        } ?: emptyList()
}
