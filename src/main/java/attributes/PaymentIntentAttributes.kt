package attributes

/**
 * What is reported when the student goes on to pay for a course: the content, the promotion and
 * the price paid.
 */
data class PaymentIntentAttributes(
    val contentName: String?,
    val contentId: String?,
    val contentType: String?,
    val promotionName: String?,
    val promotionCode: String?,
    val discount: Double,
    val finalPrice: Double,
    val paymentType: String?
)
