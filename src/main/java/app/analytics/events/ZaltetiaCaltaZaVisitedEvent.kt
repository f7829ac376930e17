/*
 * Describes a visit analytics event whose name is either given by the caller or falls back to a
 * fixed constant. Eight fields go into a Bundle once at construction. getProperties builds a new
 * map on each call with those eight plus category_name, and getFirebaseParams returns that map.
 * Whether a name was passed also decides WebEngage delivery, so with a null name the event goes to
 * Firebase and Branch only.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZaltetiaCaltaZaVisitedEventAttributes
import java.util.HashMap

class ZaltetiaCaltaZaVisitedEvent(
    val zaltetiaCaltaZaVisitedEventAttributes: ZaltetiaCaltaZaVisitedEventAttributes,
    @JvmField internal val eventName: String?
) : BaseEvent() {

    @JvmField internal var bundle: Bundle = Bundle().apply {
        putString("caltaZaId", zaltetiaCaltaZaVisitedEventAttributes.caltaZaId)
        putString("productID", zaltetiaCaltaZaVisitedEventAttributes.productId)
        putString("screen", zaltetiaCaltaZaVisitedEventAttributes.screen)
        putString("productName", zaltetiaCaltaZaVisitedEventAttributes.productName)
        putString("caltaZaName", zaltetiaCaltaZaVisitedEventAttributes.caltaZaName)
        putString("goalID", zaltetiaCaltaZaVisitedEventAttributes.goalId)
        putString("goalName", zaltetiaCaltaZaVisitedEventAttributes.goalTitle)
        // The only non-string entry in the Bundle; goalCategoryName is not written here.
        putBoolean("isPaid", zaltetiaCaltaZaVisitedEventAttributes.isPaid)
    }

    override fun getProperties(): HashMap<*, *> {
        // A new map on each call, so nothing from an earlier call remains.
        params = HashMap<String, Any>()
        addParam("caltaZaId", zaltetiaCaltaZaVisitedEventAttributes.caltaZaId)
        addParam("productID", zaltetiaCaltaZaVisitedEventAttributes.productId)
        addParam("screen", zaltetiaCaltaZaVisitedEventAttributes.screen)
        addParam("productName", zaltetiaCaltaZaVisitedEventAttributes.productName)
        addParam("caltaZaName", zaltetiaCaltaZaVisitedEventAttributes.caltaZaName)
        addParam("isPaid", zaltetiaCaltaZaVisitedEventAttributes.isPaid)
        addParam("goalID", zaltetiaCaltaZaVisitedEventAttributes.goalId)
        addParam("goalName", zaltetiaCaltaZaVisitedEventAttributes.goalTitle)
        // This key exists only in the map, so Bundle-based receivers never see the goal category
        // name.
        addParam("category_name", zaltetiaCaltaZaVisitedEventAttributes.goalCategoryName)
        return params
    }

    override fun getBundle(): Bundle = bundle

    /**
     * For example, null gives "zaltetia_live_series_visited", while a passed name is used as
     * it is.
     */
    override fun getEventName() = eventName ?: ZALTETIA_LIVE_SERIES_VISITED

    /**
     * Reading properties calls getProperties, so the map is built again on each call.
     */
    override fun getFirebaseParams(): HashMap<String?, Any?> = properties as HashMap<String?, Any?>

    override fun isTrackedBy(analyticsProvider: Analytics.AnalyticsProvider?): Boolean {
        // Null and any provider not listed return false.
        return when (analyticsProvider) {
            Analytics.AnalyticsProvider.FIREBASE -> true
            Analytics.AnalyticsProvider.BRANCH -> true
            // WebEngage only gets the event when a custom event name was given
            Analytics.AnalyticsProvider.WEB_ENGAGE -> eventName != null
            else -> false
        }
    }

    companion object {
        const val ZALTETIA_LIVE_SERIES_VISITED = "zaltetia_live_series_visited"
    }
}
