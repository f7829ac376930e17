/*
 * Sends a question report through the service and returns its PostResponseBody directly. Arguments
 * pass through in order, except that reportImage fills two consecutive parameter slots.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.PostResponseBody

suspend fun ASMTestRepo.postReportedQuestionData(
    id: String,
    questionId: String,
    reportedCategory: String,
    text: String,
    reportImage: String,
    langId: String,
    showAnswer: Boolean,
    reportType: String,
    refForReporting: String,
    testId: Int
): PostResponseBody =
    service.reportQuestion(
        id,
        questionId,
        reportedCategory,
        text,
        reportImage,
        reportImage,
        langId,
        showAnswer,
        reportType,
        refForReporting,
        testId
    )
