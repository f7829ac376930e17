/*
 * Asks the assessment service for AI practices with status "inprogress" for the comma-joined
 * chapter IDs of one subject and exam. ongoingPracticeChapters turns this response into UI data.
 */
package com.dornerio.tbapp.preparation_assessment

import com.dornerio.tbapp.projection.AIPracticeStatusResponseProjection
import com.dornerio.tbapp.models.preparationAnalysis.AIPracticeStatusResponse
import com.dornerio.tbapp.models.galveVan.response.BaseResponse

suspend fun ongoingPracticesFetch(
    repo: PreparationAssessmentRepo,
    chapterIds: String,
    subjectId: String,
    examId: String,
): BaseResponse<AIPracticeStatusResponse> {
    return repo.preparationAssessmentService.getAIPracticeByStatus(
        "inprogress",
        chapterIds,
        examId,
        subjectId,
        AIPracticeStatusResponseProjection.projection
    )
}
