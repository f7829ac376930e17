/*
 * Builds an analytics event for adding a course, carrying goal and course identifiers in two
 * forms: a Bundle filled once at construction and a params map rebuilt on each getProperties call.
 * The event name depends on the EventType passed in, and only the WEB_ENGAGE provider reports
 * tracking it.
 */
package app.analytics.events5

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.zaltetia.attributes.AddCoursePostPurchaseEventAttributes

class AddCoursePostPurchaseEvent(
    private val attributes: AddCoursePostPurchaseEventAttributes,
    private val eventType: EventType
) : BaseEvent() {

    /**
     * The init block below replaces this with a freshly filled Bundle, so getBundle never returns
     * the empty one created here.
     */
    @JvmField internal var bundle = Bundle()

    companion object {
        enum class EventType {
            ADD_COURSE_RECOMMEND,
            ADD_COURSE_NON_RECOMMEND
        }

    }

    init {
        val eventProperties = Bundle()
        eventProperties.putString("goalID", attributes.goalId)
        eventProperties.putString("goalName", attributes.goalName)
        eventProperties.putString("courseID", attributes.courseId)
        eventProperties.putString("category", attributes.category)
        bundle = eventProperties
    }

    override fun getEventName(): String {
        return when (eventType) {
            EventType.ADD_COURSE_RECOMMEND -> "add_course_recommend"
            // The non-recommend type is reported under "add_course_tabs", a name that does not
            // follow the enum constant.
            EventType.ADD_COURSE_NON_RECOMMEND -> "add_course_tabs"
        }
    }

    override fun getProperties(): HashMap<*, *> {
        // Assigning a new map first means each call returns only the four keys added below, not
        // entries left from an earlier call.
        params = HashMap()
        addParam("category", attributes.category)
        addParam("courseID", attributes.courseId)
        addParam("goalID", attributes.goalId)
        addParam("goalName", attributes.goalName)
        return params
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getFirebaseParams(): HashMap<String?, Any?> = getProperties() as HashMap<String?, Any?>

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider): Boolean {
        return provider == Analytics.AnalyticsProvider.WEB_ENGAGE
    }


}
