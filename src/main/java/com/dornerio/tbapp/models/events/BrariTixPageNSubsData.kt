package com.dornerio.tbapp.models.events

import com.dornerio.tbapp.models.meldavex.RecommendedGlobalPass
import com.dornerio.tbapp.models.pageScreen.PassesPageData

/**
 * A pass screen's page, its subscriptions and the recommended global pass, loaded together; a
 * part whose request failed is null.
 */
data class BrariTixPageNSubsData(
    val pageData: PassesPageData?,
    val subscriptions: PassSubscriptionsData?,
    val recommendedGlobalPass: RecommendedGlobalPass?
)
