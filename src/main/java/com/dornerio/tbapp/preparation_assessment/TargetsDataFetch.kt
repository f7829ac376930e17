/*
 * Fetches the AI targets list from the assessment service using a fixed projection.
 */
package com.dornerio.tbapp.preparation_assessment

import com.dornerio.tbapp.projection.AITargetsListProjection
import com.dornerio.tbapp.models.preparationAnalysis.AITargetsList
import com.dornerio.tbapp.models.galveVan.response.BaseResponse

suspend fun TargetsDataFetch(preparationAssessmentRepo: PreparationAssessmentRepo): BaseResponse<AITargetsList> {
    val service = preparationAssessmentRepo.preparationAssessmentService
    // Unlike the pass page fetch, this result stays inside BaseResponse, so callers must unwrap
    // it.
    return service.getAITargets(AITargetsListProjection.projection)
}
