/*
 * Fetches the AI practice ID list for the given chapters, subject and exam with one call to the
 * repository's assessment service.
 */
package com.dornerio.tbapp.preparation_assessment

import com.dornerio.tbapp.projection.AIPracticeIDListProjection
import com.dornerio.tbapp.models.preparationAnalysis.AIPracticeIDList
import com.dornerio.tbapp.models.galveVan.response.BaseResponse

suspend fun aiPracticeFetch(
    repo: PreparationAssessmentRepo,
    chapterIds: String,
    subjectId: String,
    examId: String,
): BaseResponse<AIPracticeIDList> {
    // The service takes examId first and chapterIds third, which is the reverse of this function's
    // parameter order.
    return repo.preparationAssessmentService.getAIPractices(examId, subjectId, chapterIds, AIPracticeIDListProjection.projection)
}
