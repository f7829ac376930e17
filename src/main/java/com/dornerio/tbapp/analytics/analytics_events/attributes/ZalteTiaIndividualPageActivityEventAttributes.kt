package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class ZalteTiaIndividualPageActivityEventAttributes(
    var pageName: String? = null,
    var pageId: String? = null,
    var activityName: String? = null,
    var sectionName: String? = null,
    var status: String? = null
)
