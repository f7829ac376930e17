package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class InterestedInLearnCourseEventAttributes(
    var productId: String? = null,
    var target: String? = null,
    var screen: String? = null,
    var clickText: String? = null,
    var productType: String? = null,
    var productName: String? = null,
    var productValue: String? = null,
    var productCost: String? = null,
    var isFree: Boolean = false,
    var liveLearnCourseStartDate: String? = null,
    var liveLearnCourseEndDate: String? = null,
    var productDuration: String? = null,
    var module: String? = null,
    var isLoggedIn: Boolean = false,
    var targetId: String? = null,
    var targetGroup: String? = null,
    var targetGroupId: String? = null,
    var superGroup: String? = null,
    var superGroupId: String? = null
)
