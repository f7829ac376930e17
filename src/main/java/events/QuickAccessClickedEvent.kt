/*
 * Reports a quick-access tap from four strings given at construction. Each getProperties call puts
 * them into a fresh params map under keys of the same names. WebEngage and Firebase are the
 * providers that track it.
 */
package events

import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import java.util.HashMap

/** Analytics event "quick_access_clicked": the screen, its previous screen, the section and the item's text. */
class QuickAccessClickedEvent(
    private val screen: String,
    private val previousScreen: String,
    private val section: String,
    private val clickText: String
) : BaseEvent() {
    override fun getEventName() = "quick_access_clicked"

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        addParam("screen", screen)
        addParam("previousScreen", previousScreen)
        addParam("section", section)
        addParam("clickText", clickText)
        return params
    }

    /**
     * Any other provider, or null, gives false.
     */
    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean =
        provider == AnalyticsProvider.WEB_ENGAGE || provider == AnalyticsProvider.FIREBASE
}
