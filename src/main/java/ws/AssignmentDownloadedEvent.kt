/*
 * Describes the analytics event fired when an assignment is downloaded, carrying module name,
 * module type, screen and course name. The same four values reach providers in two forms. One is a
 * Bundle built once at construction. The other is a map rebuilt in the inherited params field on
 * each getProperties call, which getFirebaseParams reuses. Only the FIREBASE and WEB_ENGAGE
 * providers report tracking it.
 */
package ws

import android.os.Bundle

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.skill.attributes.AssignmentEventAttributes

import java.util.HashMap

class AssignmentDownloadedEvent(private val attributes: AssignmentEventAttributes) : BaseEvent() {

    override fun getEventName(): String {
        return "assignment_downloaded"
    }

    /**
     * Replaces the inherited params map on every call, so each caller gets a map freshly built
     * from the current attribute values.
     */
    override fun getProperties(): HashMap<*, *> {
        params = HashMap<String, Any>()
        addParam("moduleName", attributes.moduleName)
        addParam("moduleType", attributes.moduleType)
        addParam("screen", attributes.screen)
        addParam("courseName", attributes.courseName)
        return params
    }

    /**
     * Filled once when the object is constructed, so later changes to attributes would not appear
     * here, unlike the map from getProperties.
     */
    private val bundle: Bundle = Bundle().apply {
        putString("moduleName", attributes.moduleName)
        putString("moduleType", attributes.moduleType)
        putString("screen", attributes.screen)
        putString("courseName", attributes.courseName)
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        return this.properties as HashMap<String, Any>
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return provider == Analytics.AnalyticsProvider.FIREBASE || provider == Analytics.AnalyticsProvider.WEB_ENGAGE
    }

    companion object
}
