/*
 * Turns a click on a live class into an analytics event whose name the caller may override. A
 * Bundle of ten values is filled once at construction. getProperties rebuilds a map on every call
 * with those ten plus category_name, and getFirebaseParams returns that map. Firebase always
 * tracks the event, while WebEngage depends on the name passed in.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZaltetiaLiveClassClickedEventAttributes

class ZaltetiaLiveClassClickedEvent(
        private val attributes: ZaltetiaLiveClassClickedEventAttributes,
        @JvmField internal val eventName: String?
) : BaseEvent() {

    @JvmField internal var bundle = Bundle()

    init {
        // Replaces the empty Bundle from the field initialiser; isPaid goes in with putBoolean,
        // and there is no category_name entry here.
        bundle =
            Bundle().apply {
                putString("caltaZaId", attributes.caltaZaId)
                putString("productID", attributes.productId)
                putString("screen", attributes.screen)
                putString("productName", attributes.productName)
                putString("caltaZaName", attributes.caltaZaName)
                putString("liveClassId", attributes.liveClassId)
                putString("liveClassName", attributes.liveClassName)
                putString("goalID", attributes.goalID)
                putString("goalName", attributes.goalName)
                putBoolean("isPaid", attributes.isPaid)
            }
    }

    companion object {}

    override fun getBundle() = bundle

    /**
     * For example, null gives "zaltetia_live_class_clicked", while "x" gives "x" and also
     * enables WebEngage.
     */
    override fun getEventName() = eventName ?: "zaltetia_live_class_clicked"

    /**
     * Narrows the HashMap<*, *> from getProperties to HashMap<String, Any>; no entry is converted.
     */
    override fun getFirebaseParams() = getProperties() as HashMap<String, Any>

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        addParam("caltaZaId", attributes.caltaZaId)
        addParam("productID", attributes.productId)
        addParam("screen", attributes.screen)
        addParam("productName", attributes.productName)
        addParam("caltaZaName", attributes.caltaZaName)
        addParam("liveClassId", attributes.liveClassId)
        addParam("liveClassName", attributes.liveClassName)
        addParam("isPaid", attributes.isPaid)
        addParam("goalID" , attributes.goalID)
        addParam("goalName", attributes.goalName)
        // Present only in the map, not the Bundle; its key is snake_case, unlike the camelCase
        // keys around it.
        addParam("category_name", attributes.goalCategoryName)

        return params
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        // Branch, null and any other provider fall to else and give false.
        return when (provider) {
            Analytics.AnalyticsProvider.FIREBASE -> true
            // WebEngage only gets the event when it is sent under a custom name
            Analytics.AnalyticsProvider.WEB_ENGAGE -> eventName != null
            else -> false
        }
    }
}
