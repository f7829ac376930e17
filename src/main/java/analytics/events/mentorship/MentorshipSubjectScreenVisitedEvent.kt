/*
 * Logs a visit to a mentorship subject screen for WebEngage, sending goalId with the subject's id
 * and name. getFirebaseParams shares the map that getProperties builds.
 */
package analytics.events.mentorship

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import analytics.mentorship.MentorshipSubjectScreenAttributes

class MentorshipSubjectScreenVisitedEvent(
    private val attributes: MentorshipSubjectScreenAttributes
) : BaseEvent() {

    override fun getEventName(): String = "mentorship_subject_screen_visited"

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        return getProperties() as HashMap<String?, Any?>
    }

    override fun getProperties(): HashMap<*, *> {
        // Reassigning the inherited map on each call drops entries from any earlier build before
        // the three params are added.
        map = HashMap()
        addParam("goalId", attributes.goalId)
        addParam("subject_id", attributes.subjectId)
        addParam("subject_name", attributes.subjectName)

        return map
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        // Null and non-WebEngage providers get false.
        return when (provider) {
            Analytics.AnalyticsProvider.WEB_ENGAGE -> true
            else -> false
        }
    }

    companion object
}
