/*
 * Builds the target-removed event under a fixed name, sent to Firebase and WebEngage. init fills a
 * Bundle with three attribute values. This class does not override getProperties(). Instead,
 * getFirebaseParams() writes the same three keys into a fresh map itself and casts it.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.TargetRemovedEventAttribute

class TargetRemovedEvent(attribute: TargetRemovedEventAttribute) : BaseEvent() {

    @JvmField internal val eventName: String = "target_removed"
    var attribute: TargetRemovedEventAttribute = TargetRemovedEventAttribute()
    @JvmField internal var bundle: Bundle? = Bundle()

    init {
        this.attribute = attribute
        bundle = Bundle().apply {
            putString("target", attribute.targetId)
            // targetName is sent under screen and removalReason under medium, both in the bundle
            // and in getFirebaseParams().
            putString("screen", attribute.targetName)
            putString("medium", attribute.removalReason)
        }
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        // Reset on each call, so every call starts from an empty map.
        map = HashMap()
        addParam("target", attribute.targetId)
        addParam("screen", attribute.targetName)
        addParam("medium", attribute.removalReason)
        return map as HashMap<String, Any>
    }

    override fun getBundle(): Bundle? {
        return bundle
    }

    override fun getEventName(): String? {
        return eventName
    }

    override fun isTrackedBy(analyticsProvider: AnalyticsProvider?): Boolean {
        return analyticsProvider == AnalyticsProvider.FIREBASE ||
            analyticsProvider == AnalyticsProvider.WEB_ENGAGE
    }

    companion object
}
