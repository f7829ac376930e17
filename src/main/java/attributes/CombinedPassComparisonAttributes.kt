package attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class CombinedPassComparisonAttributes(
    var type: String? = null,
    var category: String? = null,
    var userType: String? = null,
    var screen: String? = null,
    var referrer: String? = null
)
