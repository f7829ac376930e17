/*
 * Holds masterclass series unjoined event attributes as mutable fields with defaults, so an
 * instance can be built and then filled field by field.
 */
package com.dornerio.tbapp.analytics.analytics_events.masterclass.attributes

import androidx.annotation.Keep

@Keep
data class MasterclassSeriesUnjoinedEventAttributes(
    var productID: String = "",
    var productName: String = "",
    var screen: String = "",
    var target: String = "",
    var targetID: String = "",
    var superGroup: String = "",
    var superGroupID: String = "",
    var groupTag: String = "",
    var groupTagID: String = ""
)
