package nps

import app.analytics2.NPSEventAttributes
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import java.util.HashMap

/** Analytics event "nps_rating_clicked" (a rating chosen on the NPS card), as npsevents' NPS events report it. */
class NPSEvent(private val attributes: NPSEventAttributes) : BaseEvent() {
    override fun getEventName() = "nps_rating_clicked"

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        addParam("productType", attributes.productType)
        addParam("type", attributes.type)
        addParam("goalID", attributes.goalId)
        addParam("goalName", attributes.goalName)
        addParam("category", attributes.category)
        return params
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean = provider == AnalyticsProvider.WEB_ENGAGE
}
