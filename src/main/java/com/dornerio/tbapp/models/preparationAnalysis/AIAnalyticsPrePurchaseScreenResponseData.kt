package com.dornerio.tbapp.models.preparationAnalysis

import androidx.annotation.Keep

/** The AI analytics pre-purchase page's content: its intro video (a YouTube id) and benefits. */
@Keep
data class AIAnalyticsPrePurchaseScreenResponseData(
    val video: String?,
    val benefits: List<WAIBenefit>?
)
