package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class GalveVanPracticeStartedEventAttributes(
    var entityID: String? = null,
    var entityName: String? = null,
    var superGroup: String? = null,
    var target: String? = null,
    var chapterID: String? = null,
    var chapterName: String? = null,
    var sectionID: String? = null,
    var sectionName: String? = null,
    var productType: String? = null,
    var userType: String? = null
)
