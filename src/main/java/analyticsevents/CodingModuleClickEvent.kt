/*
 * Reports a click on a coding module as one analytics event. getProperties builds a key-value map
 * and getBundle builds an Android Bundle, both from the same five attributes under the same five
 * keys, so the two forms carry equal data.
 */
package analyticsevents

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import eventattributes.CodingModuleClickAttributes

class CodingModuleClickEvent(private val attributes: CodingModuleClickAttributes) : BaseEvent() {

    override fun getEventName(): String = "coding_module_clicked"

    override fun getProperties(): HashMap<*, *> {
        // Assigning a new map to the inherited params on every call starts each call empty, so
        // values from an earlier call cannot remain beside the five added here.
        params = HashMap()
        addParam("entityId", attributes.entityId)
        addParam("courseId", attributes.courseId)
        addParam("pageName", attributes.pageName)
        addParam("courseName", attributes.courseName)
        addParam("itemType", attributes.itemType)
        return params
    }

    override fun getBundle(): Bundle = Bundle().apply {
        putString("entityId", attributes.entityId)
        putString("courseId", attributes.courseId)
        putString("pageName", attributes.pageName)
        putString("courseName", attributes.courseName)
        putString("itemType", attributes.itemType)
    }

    /**
     * A null provider falls to else and is not tracked, as is any provider other than FIREBASE and
     * WEB_ENGAGE.
     */
    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean = when (provider) {
        AnalyticsProvider.FIREBASE -> true
        AnalyticsProvider.WEB_ENGAGE -> true
        else -> false
    }
}
