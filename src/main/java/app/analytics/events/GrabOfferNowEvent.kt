/*
 * Describes the grab offer now click event, tracked by WebEngage only, with four fields: screen,
 * clickText, discountPrice and price. getProperties rebuilds the inherited params map on each
 * call, and getFirebaseParams returns that same map. No Bundle is built here.
 */
package app.analytics.events

import analytics.events.PassPageRecommendedPassClickAttributes
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent

class GrabOfferNowEvent(
    private val attributes: PassPageRecommendedPassClickAttributes,
) : BaseEvent() {

    companion object {
        const val EVENT_NAME = "grab_offer_now_clicked"
    }

    override fun getEventName() = EVENT_NAME

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        // Plain equality, so a null provider is not tracked.
        return provider == AnalyticsProvider.WEB_ENGAGE
    }

    override fun getProperties(): HashMap<*, *>? {
        params = HashMap<String, Any>()
        addParam("screen", attributes.screen)
        addParam("clickText", attributes.clickText)
        addParam("discountPrice", attributes.discountPrice)
        addParam("price", attributes.price)
        return params
    }

    override fun getFirebaseParams(): HashMap<String?, Any?> = getProperties() as HashMap<String?, Any?>


}
