package analytics.events

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class QuickActionBarAttributes(
    var cta: String? = null,
    var screen: String? = null,
    var userType: String? = null
)
