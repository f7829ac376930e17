/*
 * Reports one step of the request-a-callback flow, named by the caller, to Firebase and WebEngage.
 * The bundle is built once at construction from eight attributes, while getProperties builds a new
 * params map from the same eight on every call and getFirebaseParams returns that map, so both
 * carry goalName, screenName, platform, instanceFrom, screenTitle, rowNumber, productID and
 * productName.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.RequestCallbackEventAttributes

/**
 * A "request a callback" step; the caller names the step (viewed, clicked, closed...) through eName.
 */
class RequestCallbackEvent(private val attributes: RequestCallbackEventAttributes, eName: String) : BaseEvent() {
    /**
     * With JvmField, Java code sees these two as plain fields rather than through getters.
     */
    @JvmField internal val eventName: String = eName
    @JvmField internal val bundle: Bundle = Bundle().apply {
        putString("goalName", attributes.goalName)
        putString("screenName", attributes.screenName)
        putString("platform", attributes.platform)
        putString("instanceFrom", attributes.instanceFrom)
        putString("screenTitle", attributes.screenTitle)
        // The row number is sent as a string, not an int.
        putString("rowNumber", attributes.rowNumber)
        putString("productID", attributes.productId)
        putString("productName", attributes.productName)
    }

    /**
     * Keys match the bundle one for one; keep both lists in step when adding a key.
     */
    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        addParam("goalName", attributes.goalName)
        addParam("screenName", attributes.screenName)
        addParam("platform", attributes.platform)
        addParam("instanceFrom", attributes.instanceFrom)
        addParam("screenTitle", attributes.screenTitle)
        addParam("rowNumber", attributes.rowNumber)
        addParam("productID", attributes.productId)
        addParam("productName", attributes.productName)
        return params
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getEventName(): String {
        return eventName
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        return getProperties() as HashMap<String, Any>
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        return provider == AnalyticsProvider.FIREBASE || provider == AnalyticsProvider.WEB_ENGAGE
    }
}
