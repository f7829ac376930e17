package goalselection

/**
 * Told when a suggested goal is shown to the student and when the student picks it.
 */
interface GoalSelectionCallback {
    fun goalSuggestionViewed(attributes: GoalSelection)

    fun goalSuggestionClicked(attributes: GoalSelection)
}
