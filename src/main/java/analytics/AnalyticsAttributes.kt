package analytics

/**
 * The purchase a payment-retry sheet reports when the student picks one of its actions; the
 * payment screen sends it as the back pop-up event, under that event's names.
 */
class AnalyticsAttributes(
    val goalId: String,
    val goalName: String,
    val productId: String,
    val productName: String,
    val productType: String,
    val totalPrice: Int,
    val monthlyEMIText: String,
    val monthlyEMIValue: Int,
    val discount: Int,
    val couponCode: String,
    val primaryButtonText: String,
    val buttonType: String
) {
    /** The instalment shown, or "" where the sheet offers no EMI. */
    val emiPlanPrice: String get() = monthlyEMIText
    val finalAmount: Int get() = totalPrice
    val productCost: Int get() = monthlyEMIValue
    val clickText: String get() = primaryButtonText
    val type: String get() = buttonType
    val discountValue: Int get() = discount
}
