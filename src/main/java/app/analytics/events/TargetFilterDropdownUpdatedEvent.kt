/*
 * Builds the event recorded when the target filter dropdown changes, named by the companion
 * constant. init stores the screen and the targetsUpdated flag in a Bundle. getProperties() puts
 * the same two values into a fresh map, which getFirebaseParams() returns.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import analytics.events.TargetFilterAttributes

class TargetFilterDropdownUpdatedEvent(attributes: TargetFilterAttributes) : BaseEvent() {

    val attributes: TargetFilterAttributes
    @JvmField internal val bundle: Bundle

    init {
        this.attributes = attributes
        this.bundle = Bundle()
        bundle.apply {
            putString("screen", attributes.screen)
            // Stored as a boolean. For example, a targetsUpdated of true is read back with
            // getBoolean under "targets_updated".
            putBoolean(ANALYTICS_TARGETS_UPDATED, attributes.targetsUpdated)
        }
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        return this.properties as HashMap<String, Any>
    }
    override fun getBundle(): Bundle? {
        return bundle
    }

    override fun getEventName(): String? {
        return ANALYTICS_TARGET_FILTER_DROPDOWN
    }

    // Only WebEngage receives this event
    override fun isTrackedBy(analyticsProvider: AnalyticsProvider?): Boolean {
        return analyticsProvider == AnalyticsProvider.WEB_ENGAGE
    }

    override fun getProperties(): HashMap<*, *> {
        this.map = HashMap()
        addParam("screen", attributes.screen)
        // This literal equals ANALYTICS_TARGETS_UPDATED, so the two must change together to keep
        // the bundle and map keys the same.
        addParam("targets_updated", attributes.targetsUpdated)
        return this.map
    }

    companion object {
        const val ANALYTICS_TARGET_FILTER_DROPDOWN = "target_filter_dropdown_updated"
        const val ANALYTICS_TARGETS_UPDATED = "targets_updated"
    }
}
