package analytics.events

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class PlanPageExploreEventAttributes(
    var userType: String? = null,
    var screenName: String? = null,
    var category: String? = null,
    var clickText: String? = null
)
