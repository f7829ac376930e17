package analytics.events

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class SinglePlanComparisonAttributes(
    var previousScreen: String? = null,
    var referrer: String? = null,
    var userType: String? = null,
    var screen: String? = null,
    var productType: String? = null
)
