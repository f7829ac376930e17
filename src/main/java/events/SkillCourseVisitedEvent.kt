/*
 * Reports a skill course visit. Each getProperties call puts nine attribute values into a fresh
 * params map, and Branch and WebEngage are the providers that track it.
 */
package events

import com.dornerio.tbapp.analytics.analytics_events.attributes.SkillCourseVisitedEventAttributes
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import java.util.HashMap

/** Analytics event "skill_course_visited", its properties taken from the attributes when it is sent. */
class SkillCourseVisitedEvent(private val attributes: SkillCourseVisitedEventAttributes) : BaseEvent() {
    override fun getEventName() = "skill_course_visited"

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        addParam("productID", attributes.productID)
        addParam("productName", attributes.productName)
        addParam("target", attributes.target)
        addParam("superGroupID", attributes.superGroupId)
        addParam("productType", attributes.productType)
        addParam("value", attributes.value)
        addParam("screen", attributes.screen)
        addParam("category", attributes.category)
        // This is the only value here that comes from a method call on the attributes rather than
        // a property read. It runs each time the properties are built.
        addParam("isCostAvailable", attributes.isCostAvailable())
        return params
    }

    /**
     * Null, or any other provider, gives false.
     */
    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean = provider == AnalyticsProvider.BRANCH || provider == AnalyticsProvider.WEB_ENGAGE
}
