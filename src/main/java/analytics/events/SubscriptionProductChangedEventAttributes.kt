package analytics.events

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class SubscriptionProductChangedEventAttributes(
    var screen: String? = null,
    var goalId: String? = null,
    var goalName: String? = null,
    var productId: String? = null,
    var productName: String? = null
)
