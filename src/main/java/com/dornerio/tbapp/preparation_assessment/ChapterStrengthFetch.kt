/*
 * Fetches chapter strength data for one subject within an exam through the repository's assessment
 * service, using a fixed projection. examId is the first argument of the call.
 */
package com.dornerio.tbapp.preparation_assessment

import com.dornerio.tbapp.projection.ChaptersStrengthDataProjection
import com.dornerio.tbapp.models.preparationAnalysis.ChaptersStrengthData
import com.dornerio.tbapp.models.galveVan.response.BaseResponse

suspend fun chapterStrengthFetch(
    repo: PreparationAssessmentRepo,
    subjectId: String,
    examId: String,
): BaseResponse<ChaptersStrengthData> {
    return repo.preparationAssessmentService.getChapterStrength(
        examId,
        subjectId,
        ChaptersStrengthDataProjection.projection
    )
}
