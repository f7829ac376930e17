/*
 * Turns the attributes of a started course demo into the event course_demo_started. It sends six
 * string values under matching keys, once as a freshly built map and once as a Bundle.
 */
package analyticsevents

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.CourseDemoStartedEventAttributes

/**
 * A course's demo module was opened: the course, the demo module and its title, the screen and
 * where the demo was started from.
 */
class CourseDemoStartedEvent(private val attributes: CourseDemoStartedEventAttributes) : BaseEvent() {

    override fun getEventName(): String = "course_demo_started"

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        addParam("courseId", attributes.courseId)
        addParam("demoId", attributes.demoId)
        addParam("lessonTitle", attributes.lessonTitle)
        addParam("screen", attributes.screen)
        // Besides the fields in the class description, the teacher's id is sent under teacherId.
        addParam("teacherId", attributes.teacherId)
        addParam("source", attributes.source)
        return params
    }

    /**
     * These keys must stay identical to those in getProperties, because providers that read the
     * Bundle and those that read the map would otherwise see different fields.
     */
    override fun getBundle(): Bundle = Bundle().apply {
        putString("courseId", attributes.courseId)
        putString("demoId", attributes.demoId)
        putString("lessonTitle", attributes.lessonTitle)
        putString("screen", attributes.screen)
        putString("teacherId", attributes.teacherId)
        putString("source", attributes.source)
    }

    /**
     * Only FIREBASE and WEB_ENGAGE return true; null and any other provider return false.
     */
    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean = when (provider) {
        AnalyticsProvider.FIREBASE -> true
        AnalyticsProvider.WEB_ENGAGE -> true
        else -> false
    }
}
