package analytics

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class ZaltetiaPurchaseAttributes(
    var screen: String? = null,
    var productId: String? = null,
    var productName: String? = null,
    var goalId: String? = null,
    var goalName: String? = null,
    var type: String? = null,
    var subscriptionCategory: String? = null,
    var emiPlanPrice: Int = 0,
    var categoryName: String? = null
)
