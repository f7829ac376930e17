/*
 * Records a subjects tab click for WebEngage, with goalId and type as properties.
 */
package analytics.events.mentorship

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import analytics.mentorship.MentorshipSubjectsTabClickedEventAttributes

class MentorshipSubjectsTabClickedEvent(
    private val attributes: MentorshipSubjectsTabClickedEventAttributes
) : BaseEvent() {
    override fun getEventName() = "mentorship_subjects_tab_clicked"

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        return getProperties() as HashMap<String?, Any?>
    }

    override fun getProperties(): HashMap<*, *> {
        // A new map per call makes getProperties repeatable. getFirebaseParams calls it and
        // returns that map, so both paths carry the same two keys.
        map = HashMap()
        addParam("goalId", attributes.goalId)
        addParam("type", attributes.type)
        return map
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        // Every provider except WEB_ENGAGE, null included, returns false.
        return when (provider) {
            Analytics.AnalyticsProvider.WEB_ENGAGE -> true
            else -> false
        }
    }

    companion object
}
