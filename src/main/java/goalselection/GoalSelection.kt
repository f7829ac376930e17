package goalselection

/**
 * A goal suggested to the student: its id, its name and the screen it was shown on.
 */
data class GoalSelection(
    val goalId: String,
    val goalName: String,
    val screen: String,
)
