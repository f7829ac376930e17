/*
 * Mutable PDF download event attributes; each of the four fields defaults to an empty string.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes

import androidx.annotation.Keep

@Keep
data class ZaldaTiaPdfDownloadedEventAttributes(
    var screen: String = "",
    var goalID: String = "",
    var goalName: String = "",
    var goalCategoryName: String = "",
)
