package attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class CompletePendingPaymentAttributes(
    var screen: String? = null,
    var goalId: String? = null,
    var goalName: String? = null,
    var productId: String? = null,
    var productName: String? = null,
    var productCost: String? = null,
    var payableAmount: String? = null,
    var couponApplied: String? = null,
    var couponCode: String? = null,
    var discountAmount: String? = null,
    var category: String? = null,
    var type: String? = null,
    var emiPlanPrice: String? = null
)
