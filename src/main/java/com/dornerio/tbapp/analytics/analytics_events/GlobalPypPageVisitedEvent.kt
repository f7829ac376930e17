/*
 * Defines the "global_pyp_page_visited" event, whose only attribute is a fixed screen name. The
 * bundle is filled once in init, and the Firebase map is rebuilt with the same value on each call.
 * Firebase and WebEngage track it.
 */
package com.dornerio.tbapp.analytics.analytics_events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import java.util.HashMap

class GlobalPypPageVisitedEvent : BaseEvent() {

    companion object

    @JvmField internal val eventName: String = "global_pyp_page_visited"
    @JvmField internal var bundle: Bundle

    init {
        bundle = Bundle().apply {
            putString("screen", "Global PYP Screen")
        }
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        // A new map per call, so entries never build up across calls.
        this.params = HashMap()
        addParam("screen", "Global PYP Screen")
        return this.params as HashMap<String, Any>
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getEventName(): String {
        return eventName
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        return provider == AnalyticsProvider.FIREBASE || provider == AnalyticsProvider.WEB_ENGAGE
    }
}
