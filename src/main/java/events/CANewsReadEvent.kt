package events

import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.CANewsReadAttributes
import java.util.HashMap

/** Analytics event "ca_news_read" (current affairs opened), with the screen and module it was opened from. */
class CANewsReadEvent(private val attributes: CANewsReadAttributes) : BaseEvent() {
    override fun getEventName() = "ca_news_read"

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        addParam("screen", attributes.screen)
        addParam("module", attributes.module)
        return params
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean = provider == AnalyticsProvider.WEB_ENGAGE
}
