package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class TargetSelectionCompletedEventAttribute(
    var sessionId: String? = null,
    var totalCount: Int = 0,
    var selectedCount: Int = 0,
    var query: String? = null,
    var source: String? = null,
    var position: Int = 0
) {
    var selectedIds: Array<String> = emptyArray()
    var selectedNames: Array<String> = emptyArray()
}
