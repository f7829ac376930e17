/*
 * Asks the assessment service for AI practices with status "submitted" for the comma-joined
 * chapter IDs of one subject and exam. attemptedPracticesByChapter maps this response onto
 * chapters.
 */
package com.dornerio.tbapp.preparation_assessment

import com.dornerio.tbapp.projection.AIPracticeStatusResponseProjection
import com.dornerio.tbapp.models.preparationAnalysis.AIPracticeStatusResponse
import com.dornerio.tbapp.models.galveVan.response.BaseResponse

suspend fun submittedPracticesFetch(
    repo: PreparationAssessmentRepo,
    chapterIds: String,
    subjectId: String,
    examId: String,
): BaseResponse<AIPracticeStatusResponse> {
    return repo.preparationAssessmentService.getAIPracticeByStatus(
        "submitted",
        chapterIds,
        examId,
        subjectId,
        AIPracticeStatusResponseProjection.projection
    )
}
