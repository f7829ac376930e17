package app.analytics

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class VideoPageVisitedEventAttributes(
    var entityID: String? = null,
    var entityName: String? = null,
    var productID: String? = null,
    var productName: String? = null,
    var groupTagID: String? = null,
    var groupTagName: String? = null,
    var screen: String? = null,
    var category: String? = null
)
