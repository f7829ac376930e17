package elite.analytics

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class EliteGoalPageVisitedEventAttributes(
    var goalId: String? = null,
    var goalName: String? = null,
    var isPaid: Boolean = false,
    var primaryTarget: String? = null,
    var userType: String? = null
)
