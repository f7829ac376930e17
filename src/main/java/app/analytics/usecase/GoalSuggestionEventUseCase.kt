/*
 * Builds one goal-suggestion analytics event per call and sends it through ComponentViewedRepo,
 * picking the click record or the view record by whether a suggested goal id was given. Any
 * exception thrown while building or sending is printed and swallowed, so callers never see a
 * failure.
 */
package app.analytics.usecase

import com.dornerio.tbapp.analytics.analytics_events.attributes.GoalSuggestionClickedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.GoalSuggestionEventAttributes
import com.dornerio.tbapp.repo.repositories.componentViewed.ComponentViewedRepo

class GoalSuggestionEventUseCase(
    private val repo: ComponentViewedRepo
) {
    /**
     * goalId only reaches the click record and suggestionGoalId only the view record, where it
     * fills the goalId field; passing both sends just the view event and drops goalId.
     */
    suspend operator fun invoke(screen: String, isPaid: Boolean, purchasedGoals: String, goalId:String ="", suggestionGoalId:String="") {
        try {
            // Without a suggested goal the event is a click, otherwise a suggestion view
            if(suggestionGoalId=="") {
                val attributes = GoalSuggestionClickedEventAttributes(
                    screen = screen,
                    goalId = goalId,
                    isPaid = isPaid,
                    purchasedGoals = purchasedGoals
                )
                repo.goalSuggestionClickedEventsOnClickHouse(attributes)
            } else {
                val attributes = GoalSuggestionEventAttributes(
                    screen = screen,
                    isPaid = isPaid,
                    purchasedGoals = purchasedGoals,
                    goalId = suggestionGoalId
                )
                repo.goalSuggestionViewedEventsOnClickHouse(attributes)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
