/*
 * Builds the event for a course page visit under the fixed name global_learn_course_page_visited
 * and sends it to WebEngage and Firebase. The same three attribute values feed two outputs: a
 * Bundle filled once at construction, and a params map that getProperties rebuilds on every call.
 * getFirebaseParams reuses that map, so both providers see identical keys.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.GlobalLearnCoursePageVisitedEventAttributes

class GlobalLearnCoursePageVisitedEvent(globalLearnCoursePageVisitedEventAttributes: GlobalLearnCoursePageVisitedEventAttributes) : BaseEvent() {
    var attributes = GlobalLearnCoursePageVisitedEventAttributes()
        private set

    @JvmField internal val eventName = "global_learn_course_page_visited"
    @JvmField internal var bundle = Bundle()

    init {
        attributes = globalLearnCoursePageVisitedEventAttributes
        bundle = Bundle().apply {
            putString("productType", attributes.courseName)
            putString("screenName", attributes.courseId)
            putBoolean("isLoggedIn", attributes.isEnrolled)
        }
    }

    /**
     * Each call starts params from a new empty map, so keys written by earlier calls are not
     * carried over.
     */
    override fun getProperties(): HashMap<*, *> {

        params = HashMap()

        addParam("productType", attributes.courseName)
        addParam("screenName", attributes.courseId)
        addParam("isLoggedIn", attributes.isEnrolled)

        return params
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getEventName(): String {
        return eventName
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        return properties as HashMap<String, Any>
    }

    /**
     * Any provider other than these two, including null, returns false.
     */
    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return (provider == Analytics.AnalyticsProvider.WEB_ENGAGE
                || provider == Analytics.AnalyticsProvider.FIREBASE)
    }

}
