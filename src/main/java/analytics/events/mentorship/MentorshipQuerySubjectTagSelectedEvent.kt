/*
 * Reports a subject tag selection, sent only to WebEngage with subject_id and subject_name as
 * properties.
 */
package analytics.events.mentorship

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import analytics.mentorship.MentorshipQuerySubjectTagSelectedEventAttributes

class MentorshipQuerySubjectTagSelectedEvent(
    private val attributes: MentorshipQuerySubjectTagSelectedEventAttributes
) : BaseEvent() {
    override fun getEventName() = "mentorship_query_subject_tag_selected"

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        return getProperties() as HashMap<String?, Any?>
    }

    override fun getProperties(): HashMap<*, *> {
        // Assigning a new HashMap clears params left by an earlier call. addParam then fills it,
        // and getFirebaseParams reads the same map through a cast.
        map = HashMap()
        addParam("subject_id", attributes.subjectId)
        addParam("subject_name", attributes.subjectName)
        return map
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        // Any provider other than WEB_ENGAGE, including null, is rejected.
        return when (provider) {
            Analytics.AnalyticsProvider.WEB_ENGAGE -> true
            else -> false
        }
    }

    companion object
}
