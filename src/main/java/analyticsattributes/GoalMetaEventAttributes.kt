package analyticsattributes

/**
 * A goal's curriculum was downloaded from a goal page: whether the student has the goal's
 * subscription, the screen, the goal and the entity the download belongs to.
 */
class GoalMetaEventAttributes(
    val isSuper: Boolean
) {
    var screen: String? = null
    var goalId: String? = null
    var goalName: String? = null
    var entityId: String? = null
    var entityName: String? = null
}
