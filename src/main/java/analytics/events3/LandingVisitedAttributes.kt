package analytics.events3

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class LandingVisitedAttributes(
    var groupTagId: String? = null,
    var groupTagName: String? = null,
    var previousScreen: String? = null
)
