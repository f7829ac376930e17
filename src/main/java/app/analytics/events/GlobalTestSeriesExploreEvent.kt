/*
 * Wraps a global test series explore action as an analytics event for Firebase and WebEngage. The
 * same seven keys are written twice: into a Bundle once in init, and into a map rebuilt on every
 * getFirebaseParams call. isEnrolled is stored as a Boolean, and the attribute bookId is sent
 * under the key productId.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.GlobalTestSeriesExploreActivityEventAttributes

class GlobalTestSeriesExploreEvent(val attributes: GlobalTestSeriesExploreActivityEventAttributes
) : BaseEvent(){
    @JvmField internal var bundle : Bundle = Bundle()
    /**
     * Held in a mutable field rather than returned as a literal, so code with access to it can
     * change the name getEventName reports.
     */
    @JvmField internal var eventName = "global_test_series_explore_activity"

    init {
        bundle.putString("category", attributes.category)
        bundle.putString("screen", attributes.screen)
        bundle.putString("userType", attributes.userType)
        bundle.putString("type", attributes.type)
        bundle.putBoolean("isEnrolled", attributes.isEnrolled)
        bundle.putString("productId", attributes.bookId)
        bundle.putString("label", attributes.label)
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        // Replacing map before adding keeps entries from a previous call out of the result.
        map = HashMap()
        addParam("category", attributes.category)
        addParam("screen", attributes.screen)
        addParam("userType", attributes.userType)
        addParam("type", attributes.type)
        addParam("isEnrolled", attributes.isEnrolled)
        addParam("productId", attributes.bookId)
        addParam("label", attributes.label)
        return map as HashMap<String, Any>
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getEventName(): String {
        return eventName
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return provider == Analytics.AnalyticsProvider.FIREBASE ||
                provider == Analytics.AnalyticsProvider.WEB_ENGAGE
    }

    companion object
}
