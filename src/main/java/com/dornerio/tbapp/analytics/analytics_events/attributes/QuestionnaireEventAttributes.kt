package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class QuestionnaireEventAttributes(
    var groupID: String? = null,
    var type: String? = null,
    var productID: String? = null,
    var productType: String? = null
)
