/*
 * Logs a visit to a mentorship task screen for WebEngage. It sends goal, task and subject
 * identifiers and names through the map that getProperties rebuilds and getFirebaseParams returns.
 */
package analytics.events.mentorship

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import analytics.mentorship.MentorshipTaskScreenVisitedEventAttributes

class MentorshipTaskScreenVisitedEvent(
    private val attributes: MentorshipTaskScreenVisitedEventAttributes
) : BaseEvent() {

    override fun getEventName(): String = "mentorship_task_screen_visited"

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        return getProperties() as HashMap<String?, Any?>
    }

    override fun getProperties(): HashMap<*, *> {
        // Replacing the inherited map before adding keeps each call independent: calling twice
        // gives the same five entries, not stale ones from a prior build.
        map = HashMap()
        addParam("goalId", attributes.goalId)
        addParam("task_id", attributes.taskId)
        addParam("task_name", attributes.taskName)
        addParam("subject_id", attributes.subjectId)
        addParam("subject_name", attributes.subjectName)

        return map
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return when (provider) {
            Analytics.AnalyticsProvider.WEB_ENGAGE -> true
            else -> false
        }
    }

    companion object
}
