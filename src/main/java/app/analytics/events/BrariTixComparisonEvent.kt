/*
 * Describes the combined pass comparison page activity event for Firebase and WebEngage, carrying
 * the same five attribute fields in two forms. The Bundle is filled once when the object is built.
 * getProperties rebuilds the inherited params map on every call, and getFirebaseParams returns
 * that same map.
 */
package app.analytics.events

import android.os.Bundle
import attributes.CombinedPassComparisonAttributes
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent

class BrariTixComparisonEvent(
    private val attributes: CombinedPassComparisonAttributes,
) : BaseEvent() {

    /**
     * Filled in init with string fields only, so a later reassignment of those attribute fields
     * does not reach this Bundle.
     */
    @JvmField internal val bundle = Bundle()

    init {
        bundle.putString("type", attributes.type)
        bundle.putString("category", attributes.category)
        bundle.putString("userType", attributes.userType)
        bundle.putString("screen", attributes.screen)
        bundle.putString("referrer", attributes.referrer)
    }

    companion object {
        const val EVENT_NAME = "combined_pass_comparison_page_activity"
    }

    override fun getEventName(): String = EVENT_NAME

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        // These are plain equality checks, so a null provider and every other provider return
        // false.
        return provider == AnalyticsProvider.FIREBASE || provider == AnalyticsProvider.WEB_ENGAGE
    }

    override fun getBundle(): Bundle = bundle

    override fun getProperties(): HashMap<*, *> {
        // A fresh map is assigned before adding, so keys from an earlier call are not carried
        // over.
        params = HashMap<String, Any>()
        addParam("type", attributes.type)
        addParam("category", attributes.category)
        addParam("userType", attributes.userType)
        addParam("screen", attributes.screen)
        addParam("referrer", attributes.referrer)
        return params as HashMap<String, Any>
    }

    override fun getFirebaseParams(): HashMap<String, Any> = getProperties() as HashMap<String, Any>

}
