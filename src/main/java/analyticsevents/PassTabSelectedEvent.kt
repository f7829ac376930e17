/*
 * Builds pass_tab_selected with userType and screen, in a map and in a Bundle. It reads the same
 * attributes type and keys as the Pass Pro tab event, so only the name separates them.
 */
package analyticsevents

import analyticsattributes.TabSelectedAttributes
import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent

/**
 * The Pass tab of the combined pass page was selected: the student's plan and the page.
 */
class PassTabSelectedEvent(private val attributes: TabSelectedAttributes) : BaseEvent() {

    override fun getEventName(): String = "pass_tab_selected"

    override fun getProperties(): HashMap<*, *> {
        // A new map each call keeps the result to these two entries.
        params = HashMap()
        addParam("userType", attributes.userType)
        addParam("screen", attributes.screen)
        return params
    }

    override fun getBundle(): Bundle = Bundle().apply {
        putString("userType", attributes.userType)
        putString("screen", attributes.screen)
    }

    /**
     * Only the two named providers track it; null returns false.
     */
    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean = when (provider) {
        AnalyticsProvider.FIREBASE -> true
        AnalyticsProvider.WEB_ENGAGE -> true
        else -> false
    }
}
