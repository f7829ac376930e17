/*
 * Loads the passes page from the talneVik service, sending a fixed JSON argument and the fixed
 * "talneVik" string, and returns the page response without a BaseResponse wrapper.
 */
package com.dornerio.tbapp.preparation_assessment

import com.dornerio.tbapp.models.pageScreen.PassesPageResponse

suspend fun PrePurchasePassDataFetch(preparationAssessmentRepo: PreparationAssessmentRepo): PassesPageResponse {
    val service = preparationAssessmentRepo.talneVikService
    return service.getPassPage("{\"combinedFaqs\":1}", "talneVik")
}
