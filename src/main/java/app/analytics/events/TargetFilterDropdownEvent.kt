/*
 * Describes the target filter dropdown click event, tracked by WebEngage only, carrying a single
 * screen field. The Bundle is filled once at construction. getProperties rebuilds the inherited
 * params map on each call, and getFirebaseParams also returns that map.
 */
package app.analytics.events

import android.os.Bundle
import attributes.TargetFilterDropdownAttributes
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent

class TargetFilterDropdownEvent(private val attributes: TargetFilterDropdownAttributes) :
    BaseEvent() {

    @JvmField internal val bundle = Bundle()

    init {
        bundle.putString(
            "screen",
            attributes.screen
        )
    }

    companion object {
        const val EVENT_NAME = "target_filter_dropdown_clicked"
    }

    override fun getEventName(): String = EVENT_NAME

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        // Null and every other provider return false.
        return provider == AnalyticsProvider.WEB_ENGAGE
    }

    override fun getBundle(): Bundle = bundle

    override fun getProperties(): HashMap<*, *> {
        params = HashMap<String, Any>()
        addParam("screen", attributes.screen)
        return params
    }

    override fun getFirebaseParams(): HashMap<String, Any> = getProperties() as HashMap<String, Any>

}
