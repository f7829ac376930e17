/*
 * Reports a switch of the course video screen between landscape and portrait, choosing the event
 * name from isLandscape and packing eight screen attributes into a new Bundle on each getBundle
 * call. Only Firebase is reported as a tracker.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.CourseVideoScreenAttributes
import java.util.HashMap

class CourseVideoOrientationEvent(private val attributes: CourseVideoScreenAttributes, private val isLandscape:Boolean) : BaseEvent() {
    /**
     * isLandscape = true yields landscape_mode_activated; false yields portrait_mode_activated.
     */
    override fun getEventName(): String = if (isLandscape) "landscape_mode_activated" else "portrait_mode_activated"

    override fun getProperties(): HashMap<*, *>? {
        return properties as HashMap<*, *>
    }

    override fun getBundle(): Bundle {
        // Built anew per call, so it mirrors the attribute values at the moment of the call; all
        // eight keys are stored as strings.
        return Bundle().apply {
            putString("productID", attributes.productID)
            putString("entityName", attributes.entityName)
            putString("entityID", attributes.entityID)
            putString("screen", attributes.screen)
            putString("productType", attributes.productType)
            putString("watchTime", attributes.watchTime)
            putString("productName", attributes.productName)
            putString("notesAdded", attributes.notesAdded)

        }
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        // Null and every provider other than FIREBASE give false.
        return provider == AnalyticsProvider.FIREBASE
    }

    companion object
}
