/*
 * Reports a finished subtask to WebEngage with task, subtask and subject ids and names. The event
 * name comes from the attributes, so one class can cover several names.
 */
package analytics.events.mentorship

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.mentorship.attributes.MentorshipSubtaskCompletedEventAttributes

class MentorshipSubtaskCompletedEvent(
    private val attributes: MentorshipSubtaskCompletedEventAttributes
) : BaseEvent() {
    override fun getEventName() = attributes.eventName

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        return getProperties() as HashMap<String?, Any?>
    }

    override fun getProperties(): HashMap<*, *> {
        // A fresh map is made on each call, and the six params below are all that getProperties
        // adds. getFirebaseParams returns this map cast.
        map = HashMap()
        addParam("task_id", attributes.taskId)
        addParam("task_name", attributes.taskName)
        addParam("subtask_id", attributes.subtaskId)
        addParam("subtask_name", attributes.subtaskName)
        addParam("subject_id", attributes.subjectId)
        addParam("subject_name", attributes.subjectName)
        return map
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        // A null provider falls to false.
        return when (provider) {
            Analytics.AnalyticsProvider.WEB_ENGAGE -> true
            else -> false
        }
    }

    companion object
}
