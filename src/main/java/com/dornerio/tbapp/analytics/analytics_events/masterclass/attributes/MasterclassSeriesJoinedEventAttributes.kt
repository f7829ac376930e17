package com.dornerio.tbapp.analytics.analytics_events.masterclass.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class MasterclassSeriesJoinedEventAttributes(
    var productID: String? = null,
    var productName: String? = null,
    var screen: String? = null,
    var target: String? = null,
    var targetID: String? = null,
    var superGroup: String? = null,
    var superGroupID: String? = null,
    var groupTagID: String? = null,
    var groupTag: String? = null
)
