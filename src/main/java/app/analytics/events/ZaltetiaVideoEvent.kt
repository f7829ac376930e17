/*
 * Reports a video event for a product, with entity, product, screen, click text, target, type and
 * goal details. The same ten values are written once into a Bundle at construction. They are
 * written again into a new HashMap on each getProperties call, which getFirebaseParams returns
 * cast to nullable types. Firebase is always admitted, WebEngage depends on the constructor's
 * eventName, and every other provider is refused.
 */
package app.analytics.events

import android.os.Bundle

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZaltetiaVideoEventsAttributes

import java.util.HashMap

/**
 * A null eventName still names the event zaltetia_video_completed, but then WebEngage skips
 * it and only Firebase receives it.
 */
class ZaltetiaVideoEvent(
    private val attributes: ZaltetiaVideoEventsAttributes,
    @JvmField internal val eventName: String?
) : BaseEvent() {

    override fun getEventName(): String {
        // Only null triggers the default, and any other string passed to the constructor is
        // reported unchanged.
        return eventName ?: "zaltetia_video_completed"
    }

    override fun getProperties(): HashMap<*, *>? {
        map = HashMap()
        addParam("entityID",attributes.entityID)
        // The attribute productId is sent under the key productID, and goalId under goalID, so key
        // spelling differs from the property names.
        addParam("productID",attributes.productId)
        addParam("screen",attributes.screen)
        addParam("clickText",attributes.clickText)
        addParam("productName",attributes.productName)
        addParam("target",attributes.target)
        addParam("entityName",attributes.entityName)
        addParam("type",attributes.type)
        addParam("goalID",attributes.goalId)
        addParam("goalName",attributes.goalName)
        return map
    }

    override fun isTrackedBy(analyticsProvider: Analytics.AnalyticsProvider?): Boolean {
        return when (analyticsProvider) {
            AnalyticsProvider.WEB_ENGAGE -> {
                // Checks the raw constructor value rather than getEventName(), which never returns
                // null.
                eventName!=null
            }
            AnalyticsProvider.FIREBASE->{
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Must sit above init, which fills it, because Kotlin runs initializers and init blocks in
     * source order.
     */
    private var params = Bundle()

    init {
        params.putString("entityID",attributes.entityID)
        params.putString("productID",attributes.productId)
        params.putString("screen",attributes.screen)
        params.putString("clickText",attributes.clickText)
        params.putString("productName",attributes.productName)
        params.putString("target",attributes.target)
        params.putString("entityName",attributes.entityName)
        params.putString("type",attributes.type)
        params.putString("goalID",attributes.goalId)
        params.putString("goalName",attributes.goalName)
    }
    override fun getBundle(): Bundle {
        return params
    }

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        return getProperties() as HashMap<String?, Any?>
    }

    companion object
}
