/*
 * Builds the "submit_assignment" analytics event from a SubmitAssignmentEventAttributes, carrying
 * its course ID, course name and product type, and only WEB_ENGAGE and FIREBASE accept it. The
 * same three keys appear in a Bundle fixed at construction and in a HashMap that getProperties
 * rebuilds on every call.
 */
package app.analytics.assignment

import android.os.Bundle
import app.analytics.events2.SubmitAssignmentEventAttributes
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent

class SubmitAssignmentEvent(private val attributes: SubmitAssignmentEventAttributes) : BaseEvent() {
    override fun getEventName(): String = "submit_assignment"

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return when (provider) {
            Analytics.AnalyticsProvider.WEB_ENGAGE -> true
            Analytics.AnalyticsProvider.FIREBASE   -> true
            else -> false
        }
    }

    override fun getBundle(): Bundle? = bundle
    @JvmField internal var bundle: Bundle? = Bundle().apply {
        putString("courseID", attributes.courseID)
        putString("courseName", attributes.courseName)
        putString("productType", attributes.productType)
    }

    override fun getProperties(): HashMap<*, *> {
            // A fresh HashMap replaces the inherited map field on each call before the three
            // params are added.
            map = HashMap()
            map?.apply {
                addParam("courseID", attributes.courseID)
                addParam("courseName", attributes.courseName)
                addParam("productType", attributes.productType)
            }
            return map!!
        }

    override fun getFirebaseParams(): HashMap<String, Any> {
        // Calls getProperties, so the map is rebuilt every time; the cast to String keys is
        // unchecked at runtime.
        return properties as HashMap<String, Any>
    }

    companion object
}
