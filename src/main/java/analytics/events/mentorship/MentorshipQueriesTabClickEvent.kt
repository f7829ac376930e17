/*
 * Records a click on the mentorship queries tab for WebEngage. It always sends goalID and page,
 * and adds the task and subject ids only when they are present.
 */
package analytics.events.mentorship

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.mentorship.attributes.MentorshipQueriesTabClickEventAttributes

class MentorshipQueriesTabClickEvent(
    private val attributes: MentorshipQueriesTabClickEventAttributes
) : BaseEvent() {
    override fun getEventName() = "mentorship_queries_tab_click"

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        return getProperties() as HashMap<String?, Any?>
    }

    override fun getProperties(): HashMap<*, *> {
        map = HashMap()
        addParam("goalID", attributes.goalId)
        addParam("page", attributes.page)
        // isNullOrBlank skips null, empty and whitespace-only ids: a taskId of " " adds nothing,
        // while "t1" adds task_id = t1.
        if (!attributes.taskId.isNullOrBlank()) {
            addParam("task_id", attributes.taskId)
        }
        // The same rule applies to subjectId, checked independently of taskId.
        if (!attributes.subjectId.isNullOrBlank()) {
            addParam("subject_id", attributes.subjectId)
        }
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
