/*
 * Reports a quick-access item tap. getProperties builds a fresh map from the attributes' item key,
 * screen and target, and only WebEngage tracks the event.
 */
package events

import attributes.QabItemClickedAttributes
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import java.util.HashMap

/** Analytics event "qab_item_clicked" (a quick-access item tapped). */
class QabItemClickedEvent(private val attributes: QabItemClickedAttributes) : BaseEvent() {
    override fun getEventName() = "qab_item_clicked"

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        addParam("itemKey", attributes.itemKey)
        addParam("screen", attributes.screen)
        addParam("target", attributes.target)
        return params
    }

    /**
     * Null, or any provider other than WebEngage, gives false.
     */
    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean = provider == AnalyticsProvider.WEB_ENGAGE
}
