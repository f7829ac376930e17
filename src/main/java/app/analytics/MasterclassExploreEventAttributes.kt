package app.analytics

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class MasterclassExploreEventAttributes(
    var entityID: String? = null,
    var entityName: String? = null,
    var productID: String? = null,
    var productName: String? = null,
    var groupTagID: String? = null,
    var groupTagName: String? = null,
    var screen: String? = null,
    var category: String? = null,
    var goalId: String? = null,
    var goalName: String? = null,
    var isSuper: Boolean = false
)
