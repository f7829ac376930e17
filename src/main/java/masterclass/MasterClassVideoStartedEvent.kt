package masterclass

import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.masterclass.attributes.MasterClassVideoStartedEventAttributes
import java.util.HashMap

/** Analytics event "masterclass_video_started", its properties taken from the attributes. */
class MasterClassVideoStartedEvent(private val attributes: MasterClassVideoStartedEventAttributes) : BaseEvent() {
    override fun getEventName() = "masterclass_video_started"

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        addParam("entityID", attributes.entityID)
        addParam("productID", attributes.productId)
        addParam("screen", attributes.screen)
        addParam("previousScreen", attributes.previousScreen)
        addParam("clickText", attributes.clickText)
        addParam("productName", attributes.productName)
        addParam("target", attributes.target)
        addParam("entityName", attributes.entityName)
        addParam("type", attributes.type)
        addParam("pitchedProductID", attributes.pitchedProductID)
        addParam("pitchedProductName", attributes.pitchedProductName)
        addParam("groupTagID", attributes.groupTagID)
        addParam("groupTag", attributes.groupTag)
        addParam("goalID", attributes.goalId)
        return params
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean =
        provider == AnalyticsProvider.WEB_ENGAGE || provider == AnalyticsProvider.FIREBASE
}
