package eventattributes

/**
 * The EMI / non-EMI toggle on a purchase screen: the mode picked, the screen, the goal and product,
 * the user type, the first EMI instalment and the goal category.
 */
data class EmiToggleEventAttributes(
    val mode: String,
    val screen: String,
    val goalId: String,
    val goalName: String,
    val productId: String,
    val productName: String,
    val userType: String,
    val emiAmount: Int?,
    val goalCategory: String
)
