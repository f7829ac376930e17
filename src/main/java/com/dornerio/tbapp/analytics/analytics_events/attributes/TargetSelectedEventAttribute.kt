package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class TargetSelectedEventAttribute(
    var targetId: String? = null,
    var targetName: String? = null,
    var screen: String? = null,
    var category: String? = null,
    var source: String? = null
) {
    /** The page the target was picked on (e.g. "ExamPage", "OnboardingV3"). */
    var pageName: String? = null
    /** The category tab the target was listed under. */
    var tab: String? = null
}
