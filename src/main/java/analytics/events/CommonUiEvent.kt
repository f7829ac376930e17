package analytics.events

/**
 * What a curriculum download on a ZalteTia course or goal page reports: the product, the screen,
 * the goal and whether the student holds an active subscription for it.
 */
data class CommonUiEvent(
    var productId: String?,
    var productName: String?,
    var screen: String?,
    var goalId: String?,
    var goalName: String?,
    var isPaid: Boolean
) {
    /** The name the event is tracked under, where the sender gives one. */
    var eventName: String? = null
}
