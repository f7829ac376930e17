/*
 * Builds the explore-now click event under a fixed name. init fills a Bundle with six values.
 * getProperties() builds a fresh map with the same six plus category_name, taken from clickText.
 * getFirebaseParams() returns that map through properties.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.SuperExploreNowClickedEventAttributes

/**
 * Explore-now click for zaltetia, sent to WebEngage and Firebase.
 */
class SuperExploreNowClickedEvent(attributes: SuperExploreNowClickedEventAttributes) : BaseEvent() {

    @JvmField internal val eventName: String = "zaltetia_explore_now_clicked"
    var attributes: SuperExploreNowClickedEventAttributes = SuperExploreNowClickedEventAttributes()
    @JvmField internal var bundle: Bundle? = Bundle()

    init {
        this.attributes = attributes
        bundle = Bundle().apply {
            // productID and goalID both take screen, and productName and goalName both take
            // productName, while goalName itself is sent under screen. The map below uses the same
            // pairs.
            putString("productID", attributes.screen)
            putString("productName", attributes.productName)
            putString("goalID", attributes.screen)
            putString("goalName", attributes.productName)
            putString("screen", attributes.goalName)
            // Stored with putBoolean, so anyone reading the bundle gets a boolean rather than a
            // string.
            putBoolean("isPaid", attributes.isPaid)
        }
    }

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        return properties as HashMap<String?, Any?>
    }

    override fun getProperties(): HashMap<*, *> {
        map = HashMap()
        addParam("productID", attributes.screen)
        addParam("productName", attributes.productName)
        addParam("goalID", attributes.screen)
        addParam("goalName", attributes.productName)
        addParam("screen", attributes.goalName)
        addParam("isPaid", attributes.isPaid)
        // Present only in the map: the bundle has no category_name key.
        addParam("category_name", attributes.clickText)
        return map
    }

    override fun getBundle(): Bundle? {
        return bundle
    }

    override fun getEventName(): String? {
        return eventName
    }

    override fun isTrackedBy(analyticsProvider: AnalyticsProvider?): Boolean {
        return analyticsProvider == AnalyticsProvider.WEB_ENGAGE ||
            analyticsProvider == AnalyticsProvider.FIREBASE
    }

    companion object
}
