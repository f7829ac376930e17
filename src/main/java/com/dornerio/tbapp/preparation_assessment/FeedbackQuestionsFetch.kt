/*
 * Fetches the feedback questions for an exam from the repository's assessment service with the
 * fixed data projection, and returns the wrapped response unchanged.
 */
package com.dornerio.tbapp.preparation_assessment

import com.dornerio.tbapp.projection.DataProjection
import com.dornerio.tbapp.models.nps.Data
import com.dornerio.tbapp.models.galveVan.response.BaseResponse

suspend fun feedbackQuestionsFetch(
    repo: PreparationAssessmentRepo,
    examId: String
): BaseResponse<Data> {
    return repo.preparationAssessmentService.getFeedbackQuestions(
        examId,
        DataProjection.projection
    )
}
