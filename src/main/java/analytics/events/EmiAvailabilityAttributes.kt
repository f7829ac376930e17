package analytics.events

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class EmiAvailabilityAttributes(
    var productName: String? = null,
    var productId: String? = null,
    var screen: String? = null,
    var couponApplied: String? = null,
    var productType: String? = null
)
