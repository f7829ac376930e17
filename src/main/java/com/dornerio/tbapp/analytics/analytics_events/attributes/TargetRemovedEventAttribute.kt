package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class TargetRemovedEventAttribute(
    var targetId: String? = null,
    var targetName: String? = null,
    var removalReason: String? = null
) {
    /** Where the target was removed from (e.g. "Onboarding"). */
    var source: String? = null
    /** The page the target was removed on (e.g. "ExamPage", "OnboardingV3"). */
    var pageName: String? = null
}
