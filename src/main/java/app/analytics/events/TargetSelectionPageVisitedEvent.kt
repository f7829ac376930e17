/*
 * Reports a visit to the target selection page as target_selection_page_visited, with screen and
 * referrer. Both values go into a Bundle built once at construction and into the params map that
 * getProperties rebuilds on each call.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import analytics.events.TargetSelectionPageVisitedAttributes

class TargetSelectionPageVisitedEvent(private val attributes: TargetSelectionPageVisitedAttributes) : BaseEvent() {

    @JvmField internal val bundle = Bundle().apply {
        putString("screen", attributes.screen)
        putString("referrer", attributes.referrer)
    }

    override fun getEventName() = "target_selection_page_visited"

    /**
     * True only for WEB_ENGAGE; every other provider, null included, fails the second test and
     * gives false.
     */
    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?) =
        provider != Analytics.AnalyticsProvider.FIREBASE &&
                (provider === Analytics.AnalyticsProvider.WEB_ENGAGE)

    override fun getBundle(): Bundle = bundle

    override fun getFirebaseParams() = properties as HashMap<String, Any>

    override fun getProperties(): HashMap<*, *> {
        params = HashMap<String, Any>()
        addParam("screen", attributes.screen)
        addParam("referrer", attributes.referrer)
        return params
    }
}
