/*
 * Reports a tap on the sticky module's resume button. getProperties copies the goal, module and
 * course fields into a new parameter map, and isTrackedBy sends the event only to WebEngage.
 */
package trackingevents

import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaResumeActivityClickedAttributes
import java.util.HashMap

/**
 * The resume button of the dashboard's sticky module was tapped.
 */
class SuperCoachingResumeActivityClickedEvent(
    private val attributes: ZalteTiaResumeActivityClickedAttributes
) : BaseEvent() {

    override fun getEventName(): String = "super_coaching_resume_activity_clicked"

    override fun getProperties(): HashMap<*, *> {
        // A fresh map on each call, so calling getProperties again does not keep earlier values.
        this.params = HashMap()
        addParam("goalID", attributes.goalId)
        addParam("goalName", attributes.goalName)
        addParam("moduleID", attributes.moduleId)
        addParam("moduleName", attributes.moduleName)
        addParam("moduleType", attributes.moduleType)
        addParam("courseID", attributes.courseId)
        addParam("courseName", attributes.courseName)
        addParam("goalCategory", attributes.goalCategory)
        return params
    }

    /**
     * Any other provider, or null, returns false and the event is not sent there.
     */
    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        return provider == AnalyticsProvider.WEB_ENGAGE
    }
}
