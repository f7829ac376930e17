/*
 * Holds click text, screen and type, which are required, and a mutable goalCategoryName that
 * defaults to empty and can be set later.
 */
package com.dornerio.tbapp.analytics.analytics_events.zaltetia.attributes

import androidx.annotation.Keep

@Keep
data class ZaltetiaGoalCategoryFiltersAppliedEventAttributes (
    val clickText: String,
    val screen: String,
    val type: String,
    var goalCategoryName: String = "",
)
