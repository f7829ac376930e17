package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class UserSatisfactionSimilarDoubtsAttributes(
    var type: String? = null,
    var isSucess: Boolean = false,
    var category: String? = null,
    var entityID: String? = null,
    var subject: String? = null
)
