/*
 * Builds start_news with four string values, in a map and in a Bundle under matching keys.
 */
package analyticsevents

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.StartNewsEventAttributes

/**
 * The current-affairs news cards were opened: the page language and the first card shown.
 */
class StartNewsEvent(private val attributes: StartNewsEventAttributes) : BaseEvent() {

    override fun getEventName(): String = "start_news"

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        addParam("language", attributes.language)
        addParam("title", attributes.title)
        // The first card's id is sent as showFrom and the category as screen, so the keys differ
        // from the property names.
        addParam("showFrom", attributes.newsId)
        addParam("screen", attributes.category)
        return params
    }

    /**
     * Same four keys and values as the map, in the same order.
     */
    override fun getBundle(): Bundle = Bundle().apply {
        putString("language", attributes.language)
        putString("title", attributes.title)
        putString("showFrom", attributes.newsId)
        putString("screen", attributes.category)
    }

    /**
     * Tracked only by FIREBASE and WEB_ENGAGE; a null provider returns false.
     */
    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean = when (provider) {
        AnalyticsProvider.FIREBASE -> true
        AnalyticsProvider.WEB_ENGAGE -> true
        else -> false
    }
}
