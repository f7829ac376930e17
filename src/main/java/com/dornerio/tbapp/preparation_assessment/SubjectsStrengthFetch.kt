/*
 * Offers two ways to fetch subject strength data through the repository's assessment service. Both
 * use the same projection and return the service response as is.
 */
package com.dornerio.tbapp.preparation_assessment

import com.dornerio.tbapp.projection.SubjectsStrengthDataProjection
import com.dornerio.tbapp.models.preparationAnalysis.SubjectsStrengthData
import com.dornerio.tbapp.models.galveVan.response.BaseResponse

/**
 * Visible only within the module. It passes examId and customExamId straight to the service.
 */
internal suspend fun subjectsStrengthFetch(
    repo: PreparationAssessmentRepo,
    examId: String,
    customExamId: String,
): BaseResponse<SubjectsStrengthData> {
    return repo.preparationAssessmentService.getSubjectStrength(
        examId,
        customExamId,
        SubjectsStrengthDataProjection.Companion().projection,
    )
}

/**
 * Its name differs from subjectsStrengthFetch only by the capital letter. It passes subjectId as
 * the first argument and a fixed empty string as the second.
 */
suspend fun SubjectsStrengthFetch(preparationAssessmentRepo: PreparationAssessmentRepo, subjectId: String): BaseResponse<SubjectsStrengthData> {
    val service = preparationAssessmentRepo.preparationAssessmentService
    return service.getSubjectStrength(subjectId, "", SubjectsStrengthDataProjection.Companion().projection)
}
