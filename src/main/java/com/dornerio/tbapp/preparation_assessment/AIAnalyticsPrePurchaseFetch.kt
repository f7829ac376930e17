/*
 * Fetches the data for the pre-purchase AI analytics screen. It asks the assessment service for
 * the "aiAnalyticsPrePurchaseScreen" page with a fixed projection and returns the service's
 * wrapped response unchanged.
 */
package com.dornerio.tbapp.preparation_assessment

import com.dornerio.tbapp.projection.AIAnalyticsPrePurchaseScreenResponseDataProjection
import com.dornerio.tbapp.models.preparationAnalysis.AIAnalyticsPrePurchaseScreenResponseData
import com.dornerio.tbapp.models.galveVan.response.BaseResponse

suspend fun AIAnalyticsPrePurchaseFetch(preparationAssessmentRepo: PreparationAssessmentRepo): BaseResponse<AIAnalyticsPrePurchaseScreenResponseData> {
    val service = preparationAssessmentRepo.preparationAssessmentService
    return service.getWAIBenefitsPageData("aiAnalyticsPrePurchaseScreen", AIAnalyticsPrePurchaseScreenResponseDataProjection.projection)
}
