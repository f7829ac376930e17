/*
 * Reports a comment posted on a doubt's answer, under the fixed name "doubt_commented", to
 * Firebase and WebEngage. The init block builds the bundle once from the attributes, while
 * getFirebaseParams rebuilds its map from the same four values on each call, so both carry
 * subject, type, doubtID and hasImage.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.DoubtsAttributes

/**
 * Sent when a comment is posted on a doubt's answer, with the doubt's subject, type, id and
 * whether it carries an image.
 */
class DoubtsAnalyticsEvent(doubtsAttributes: DoubtsAttributes) : BaseEvent() {
    @JvmField internal val eventName = "doubt_commented"
    private var attributes: DoubtsAttributes = doubtsAttributes
    @JvmField internal var bundle = Bundle()

    init {
        val mBundle = Bundle()
        mBundle.putString("subject", doubtsAttributes.subject)
        mBundle.putString("type", doubtsAttributes.type)
        mBundle.putString("doubtID", doubtsAttributes.doubtID)
        mBundle.putBoolean("hasImage", doubtsAttributes.hasImage)
        this.bundle = mBundle
    }

    /**
     * Resets params to an empty map on each call, then hands each attribute to addParam and
     * returns the params field cast to a String-to-Any map.
     */
    override fun getFirebaseParams(): java.util.HashMap<String, Any> {
        params = HashMap()
        addParam("subject", this.attributes.subject)
        addParam("type", this.attributes.type)
        addParam("doubtID", this.attributes.doubtID)
        addParam("hasImage", this.attributes.hasImage)
        return this.params as HashMap<String, Any>
    }

    override fun getBundle(): Bundle {
        return this.bundle
    }

    override fun getEventName(): String {
        return this.eventName
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        // Any provider other than Firebase or WebEngage, null included, falls to else and is not
        // tracked.
        return when (provider) {
            AnalyticsProvider.FIREBASE, AnalyticsProvider.WEB_ENGAGE -> true
            else -> false
        }
    }
}
