/*
 * Reports a page visit under the event name passed to the constructor, which defaults to
 * "zaltetia_all_live_series_page_visited". Product, goal, screen and paid-status values are put
 * into a private Bundle in init and into params each time getProperties runs, and
 * getFirebaseParams returns that same map. isTrackedBy accepts only WebEngage.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaAllCaltaZaPageVisitedEventAttributes
import java.util.HashMap

//For EVENTNAME zaltetia_all_live_series_page_visited
class ZalteTiaAllCaltaZaPageVisitedEvent(
    private val attributes: ZalteTiaAllCaltaZaPageVisitedEventAttributes,
    @JvmField internal val eventName: String = "zaltetia_all_live_series_page_visited"
): BaseEvent() {

    private var bundle: Bundle = Bundle()

    init {
        bundle = Bundle().apply {
            putString("productID", attributes.productId)
            putString("productName", attributes.productName)
            putString("goalID", attributes.goalID)
            putString("goalName", attributes.goalTitle)
            putString("screen", attributes.screen)
            // putBoolean takes a plain Boolean, so the isPaid attribute must be a non-null Boolean
            // for this to compile.
            putBoolean("isPaid", attributes.isPaid)
        }

    }

    override fun getProperties(): HashMap<*, *>? {
        // params is replaced by an empty map before the six keys are added, so each call starts
        // fresh.
        params = hashMapOf()

        params.apply {
            addParam("productID", attributes.productId)
            addParam("screen", attributes.screen)
            addParam("productName", attributes.productName)
            addParam("goalID", attributes.goalID)
            addParam("goalName", attributes.goalTitle)
            addParam("isPaid", attributes.isPaid)
        }

        return params
    }

    override fun getEventName(): String {
        return eventName ?: "zaltetia_all_live_series_page_visited"
    }

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        return getProperties() as HashMap<String?, Any?>
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        return provider == AnalyticsProvider.WEB_ENGAGE && eventName != null
    }
}
