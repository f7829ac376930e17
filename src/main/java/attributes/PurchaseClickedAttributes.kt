package attributes

/**
 * What a purchase button's click reports: the item (id, name, type), its prices, the coupon
 * applied, the page and screen it was clicked on and, for a goal, the goal and its EMI price.
 */
data class PurchaseClickedAttributes(
    val itemType: String,
    val itemId: String?,
    val itemValue: String?,
    val originalValue: Int,
    val amountValue: Int,
    val isDiscount: String,
    val coupon: String,
    val value: Int,
    val pageName: String?,
    val screenName: String,
    val superGoalId: String? = "",
    val superGoalTitle: String? = "",
    val pitchEMIPriceValue: String = ""
)
