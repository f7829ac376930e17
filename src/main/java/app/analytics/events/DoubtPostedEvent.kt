/*
 * Wraps the attributes of a posted doubt as the analytics event "doubt_posted", offered both as an
 * Android Bundle built once at construction and as a Firebase parameter map rebuilt on each call.
 * isTrackedBy accepts the Firebase and WebEngage providers, so either channel may ask for the
 * event.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.DoubtsAttributes
import java.util.HashMap

class DoubtPostedEvent(doubtsPostedEventAttributes: DoubtsAttributes) : BaseEvent() {

    private var attributes: DoubtsAttributes = DoubtsAttributes()
    @JvmField internal var bundle: Bundle = Bundle()
    @JvmField internal val eventName = "doubt_posted"

    init {
        attributes = doubtsPostedEventAttributes

        // The Bundle carries five keys; the Firebase map below sends the first four under the same
        // names but not similarDoubtsCount.
        bundle = Bundle().apply {
            putString("subject",attributes.subject)
            putString("type",attributes.type)
            putString("doubtID",attributes.doubtID)
            putBoolean("hasImage",attributes.hasImage)
            putInt("similarDoubtsCount",attributes.similarDoubtCount)
        }
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        // params is given a new empty map on every call, so each call starts fresh and does not
        // build on entries from an earlier one.
        params = hashMapOf()

        params.apply {
            addParam("subject",attributes.subject)
            addParam("type",attributes.type)
            addParam("doubtID",attributes.doubtID)
            addParam("hasImage",attributes.hasImage)
        }

        return params as HashMap<String, Any>
    }

    override fun getEventName(): String {
        return eventName
    }

    override fun isTrackedBy(provider: AnalyticsProvider?) =
        provider == AnalyticsProvider.FIREBASE || provider == AnalyticsProvider.WEB_ENGAGE
}
