package analyticsattributes

/**
 * A pass card seen or tapped: the pass, the component and screen it sits on, its list price, the
 * coupon it carries with the price after it, and whether it was "viewed" or "clicked".
 */
class PassEventAttributes(
    val passId: String?,
    val passName: String?,
    val passType: String?,
    val componentType: String,
    val price: Int,
    val couponCode: String,
    val couponAmount: Int,
    val clickType: String,
    val screen: String
)
