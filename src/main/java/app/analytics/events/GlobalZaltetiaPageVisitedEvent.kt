/*
 * Builds the payload for a page-visit event whose name the caller supplies, reported to WebEngage,
 * Branch and Firebase. Construction stores the attributes and fills a Bundle once from them.
 * getProperties rebuilds the inherited params map on every call, and getFirebaseParams returns
 * that same map after a cast. So the map reflects the current attributes, while the Bundle keeps
 * the values seen at construction.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.GlobalZaltetiaPageVisitedAttributes

class GlobalZaltetiaPageVisitedEvent(
    private val eName: String,
    attributes: GlobalZaltetiaPageVisitedAttributes
) : BaseEvent() {

    /**
     * Starts as an empty attributes object, and init replaces it with the constructor argument. It
     * is a public var, but reassigning it changes only later getProperties results, never the
     * bundle already built.
     */
    var attributes: GlobalZaltetiaPageVisitedAttributes = GlobalZaltetiaPageVisitedAttributes()

    init {
        this.attributes = attributes
    }

    @JvmField internal var bundle: Bundle = Bundle().apply {
        putString(ANALYTICS_GOALID, attributes.pageSource)
        putString(ANALYTICS_GOAL_NAME, attributes.pageTitle)
        putString(ANALYTICS_SCREEN, attributes.batchId)
        putBoolean(ANALYTICS_IS_PAID, attributes.isEnrolled)
    }

    override fun getEventName(): String = eName

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return provider == Analytics.AnalyticsProvider.WEB_ENGAGE || provider == Analytics.AnalyticsProvider.BRANCH || provider == Analytics.AnalyticsProvider.FIREBASE
    }

    /**
     * Carries seven keys, three more than the bundle: productID, productName and previousScreen
     * (taken from ctaText) appear only here.
     */
    override fun getProperties(): HashMap<*, *> {
        params = HashMap<String, Any>()
        addParam(ANALYTICS_PRODUCT_ID, attributes.coachingId)
        addParam(ANALYTICS_PRODUCT_NAME, attributes.coachingName)
        addParam(ANALYTICS_GOALID, attributes.pageSource)
        addParam(ANALYTICS_GOAL_NAME, attributes.pageTitle)
        addParam(ANALYTICS_SCREEN, attributes.batchId)
        addParam(ANALYTICS_IS_PAID, attributes.isEnrolled)
        addParam(ANALYTICS_PREVIOUS_SCREEN, attributes.ctaText)
        return params
    }

    override fun getBundle(): Bundle = bundle

    override fun getFirebaseParams(): HashMap<String, Any> = properties as HashMap<String, Any>

    private companion object {
        const val ANALYTICS_PRODUCT_ID = "productID"
        const val ANALYTICS_PRODUCT_NAME = "productName"
        const val ANALYTICS_GOALID = "goalID"
        const val ANALYTICS_GOAL_NAME = "goalName"
        const val ANALYTICS_SCREEN = "screen"
        const val ANALYTICS_IS_PAID = "isPaid"
        const val ANALYTICS_PREVIOUS_SCREEN = "previousScreen"
    }
}
