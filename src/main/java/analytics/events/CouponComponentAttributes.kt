package analytics.events

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class CouponComponentAttributes(
    var goalID: String? = null,
    var goalName: String? = null,
    var screen: String? = null,
    var productType: String? = null,
    var productCost: String? = null,
    var productID: String? = null,
    var productName: String? = null
)
