/*
 * Builds the enroll-now event under a fixed name. init fills a Bundle with four attributes.
 * getProperties() builds a map with those four plus category_name, taken from goalCategoryName,
 * which the bundle does not carry. getFirebaseParams() returns that map through properties, so the
 * map is rebuilt on each call.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.SuperEnrollNowEventAttributes

/**
 * Enroll-now event for zaltetia, the only event here also tracked by Branch.
 */
class SuperEnrollNowEvent(
    attributes: SuperEnrollNowEventAttributes
) : BaseEvent() {

    @JvmField internal val eventName: String = "zaltetia_enroll_now"
    /**
     * This default instance is replaced in init by the constructor argument. Because it is a var,
     * a later reassignment changes what getProperties() reports but not the bundle that was
     * already built.
     */
    var attributes: SuperEnrollNowEventAttributes = SuperEnrollNowEventAttributes()
    @JvmField internal var bundle: Bundle? = Bundle()

    init {
        this.attributes = attributes
        // The parameter attributes shadows the property here. After the line above, both refer to
        // the same object.
        bundle = Bundle().apply {
            putString("productID", attributes.productId)
            putString("productName", attributes.productName)
            putString("screen", attributes.screen)
            putString("category", attributes.category)
        }
    }

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        return properties as HashMap<String?, Any?>
    }

    override fun getProperties(): HashMap<*, *> {
        map = HashMap()
        addParam("productID", attributes.productId)
        addParam("productName", attributes.productName)
        addParam("screen", attributes.screen)
        addParam("category", attributes.category)
        addParam("category_name", attributes.goalCategoryName)
        return map
    }

    override fun getBundle(): Bundle? {
        return bundle
    }

    override fun getEventName(): String? {
        return eventName
    }

    override fun isTrackedBy(analyticsProvider: AnalyticsProvider?): Boolean {
        return analyticsProvider == AnalyticsProvider.WEB_ENGAGE || analyticsProvider == AnalyticsProvider.FIREBASE ||
            analyticsProvider == AnalyticsProvider.BRANCH
    }

    companion object
}
