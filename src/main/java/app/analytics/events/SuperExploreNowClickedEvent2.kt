/*
 * Records interactions with a popup, where the EventType given at construction picks one of three
 * event names and the payload stays the same. The payload is copied into a Bundle once in init and
 * rebuilt into a map on each getProperties call. In the Bundle, isPaid is stored as a boolean and
 * the other five values as strings. Both Firebase and WebEngage track all three kinds.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.SuperExploreNowClickedEventAttributes

class SuperExploreNowClickedEvent2(
    attributes: SuperExploreNowClickedEventAttributes,
    private val eventType: EventType
) : BaseEvent() {
    /**
     * Placeholder until init assigns the constructor argument; the parameter has the same name,
     * hence the this. prefix there.
     */
    private var attributes: SuperExploreNowClickedEventAttributes = SuperExploreNowClickedEventAttributes()
    @JvmField internal var bundle: Bundle = Bundle()

    override fun getEventName(): String {
        // The when has no else branch, so it must cover every EventType constant, and each new
        // constant needs a name here.
        return when (eventType) {
            EventType.POPUP_VIEWED -> "super_popup_viewed"
            EventType.POPUP_CLOSED -> "super_popup_closed"
            EventType.POPUP_CLICKED -> "super_popup_clicked"
        }
    }

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        addParam("productID", attributes.screen)
        addParam("productName", attributes.productName)
        addParam("goalID", attributes.screen)
        addParam("goalName", attributes.productName)
        addParam("screen", attributes.goalName)
        addParam("isPaid", attributes.isPaid)
        return params
    }

    override fun getBundle(): Bundle = bundle

    override fun getFirebaseParams(): HashMap<String, Any> = properties as HashMap<String, Any>

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean = when (provider) {
        AnalyticsProvider.WEB_ENGAGE -> true
        AnalyticsProvider.FIREBASE -> true
        else -> false
    }

    init {
        this.attributes = attributes
        val bundle = Bundle()
        bundle.putString("productID", attributes.screen)
        bundle.putString("productName", attributes.productName)
        bundle.putString("goalID", attributes.screen)
        bundle.putString("goalName", attributes.productName)
        bundle.putString("screen", attributes.goalName)
        bundle.putBoolean("isPaid", attributes.isPaid)
        this.bundle = bundle
    }

    companion object {
        enum class EventType {
            POPUP_VIEWED,
            POPUP_CLOSED,
            POPUP_CLICKED
        }
    }
}
