package analytics

/**
 * The purchase a payment-retry sheet reports when the student picks one of its actions.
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
)
