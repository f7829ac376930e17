package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * What is reported when a list of items is shown: the items and the screen.
 */
class ViewItemListEventAttributes(
    var items: java.util.ArrayList<Any> = java.util.ArrayList(),
    var screen: String? = null
)
