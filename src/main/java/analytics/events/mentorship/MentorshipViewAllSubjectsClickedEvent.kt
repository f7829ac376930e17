/*
 * Records a click on view all subjects for WebEngage, carrying goalId and type. getFirebaseParams
 * reuses the map built by getProperties.
 */
package analytics.events.mentorship

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import analytics.mentorship.MentorshipViewAllSubjectsClickedEventAttributes

class MentorshipViewAllSubjectsClickedEvent(
    private val attributes: MentorshipViewAllSubjectsClickedEventAttributes
) : BaseEvent() {
    override fun getEventName() = "mentorship_view_all_subjects_clicked"

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        return getProperties() as HashMap<String?, Any?>
    }

    override fun getProperties(): HashMap<*, *> {
        // Resetting map first means entries never carry over between calls.
        map = HashMap()
        addParam("goalId", attributes.goalId)
        addParam("type", attributes.type)
        return map
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        // WEB_ENGAGE is the only provider that returns true; null and all others return false.
        return when (provider) {
            Analytics.AnalyticsProvider.WEB_ENGAGE -> true
            else -> false
        }
    }

    companion object
}
