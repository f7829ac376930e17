/*
 * Sends doubt_user_navigation with a screen, a navigation target, a sequence index and a
 * timestamp. The two numbers keep their types in the Bundle rather than being turned into text.
 */
package analyticsevents

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.DoubtUserNavigationEventAttributes

/**
 * The student left a doubts tab: the screen, the tab, how far it was scrolled and the seconds spent on it.
 */
class DoubtUserNavigationEvent(private val attributes: DoubtUserNavigationEventAttributes) : BaseEvent() {

    override fun getEventName(): String = "doubt_user_navigation"

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        // The key is screen, but the value is read from screenName.
        addParam("screen", attributes.screenName)
        addParam("navigationTarget", attributes.navigationTarget)
        addParam("sequenceIndex", attributes.sequenceIndex)
        addParam("timestamp", attributes.timestamp)
        return params
    }

    override fun getBundle(): Bundle = Bundle().apply {
        putString("screen", attributes.screenName)
        putString("navigationTarget", attributes.navigationTarget)
        // putInt and putLong take non-null primitives, so sequenceIndex is an Int and timestamp a
        // Long. Both are stored as numbers in the Bundle, and the map above receives them
        // unconverted.
        putInt("sequenceIndex", attributes.sequenceIndex)
        putLong("timestamp", attributes.timestamp)
    }

    /**
     * Null, or any provider not named here, yields false.
     */
    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean = when (provider) {
        AnalyticsProvider.FIREBASE -> true
        AnalyticsProvider.WEB_ENGAGE -> true
        else -> false
    }
}
