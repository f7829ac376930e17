package app.analytics.clicks

/**
 * What a click on a scholarship test or workshop card reports: the item, the goal it belongs to, the
 * text clicked, the student's target and the screen.
 */
data class ClickAttributes(
    val testId: String,
    val testName: String,
    val goalId: String,
    val goalName: String,
    val clickText: String,
    val targetId: String,
    val targetName: String,
    val screen: String
)
