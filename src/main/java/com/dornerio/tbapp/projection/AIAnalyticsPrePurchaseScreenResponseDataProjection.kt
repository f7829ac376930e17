package com.dornerio.tbapp.projection

/**
 * Selects the fields of the AI analytics pre-purchase page (models.preparationAnalysis.AIAnalyticsPrePurchaseScreenResponseData): its video and benefits.
 */
class AIAnalyticsPrePurchaseScreenResponseDataProjection {
    companion object {
        val projection: String
            get() = "{\"video\":1,\"benefits\":1}"
    }
}
