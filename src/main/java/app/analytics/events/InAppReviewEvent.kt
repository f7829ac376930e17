/*
 * Describes an in-app review event whose three attribute values are gathered by getProperties into
 * a fresh map. The user, platform and firebase parameter getters all return that map unchanged.
 * isTrackedBy accepts the WEB_ENGAGE, MIX_PANEL, FB and INTERCOM providers, and toBundle only
 * defers to BaseEvent.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.InAppReviewEventAttributes

class InAppReviewEvent(inAppReviewEventAttributes: InAppReviewEventAttributes) : BaseEvent() {

    /**
     * Starts from a default attributes object so the property has a value before init replaces it
     * with the one passed in.
     */
    private var attributes = InAppReviewEventAttributes()

    init {
        attributes = inAppReviewEventAttributes
    }

    override fun getProperties(): HashMap<*, *> {
        // A new map is assigned on each call, so maps returned by earlier calls stay separate
        // objects and are not refilled.
        params = HashMap()
        addParam(TEST_NAME, attributes.source)
        addParam(SESSION_ID, attributes.screen)
        addParam(ACTIVE_TARGETS, attributes.eventLabel)
        return params
    }

    override fun toBundle(): Bundle {
        return super.toBundle()
    }

    override fun getEventName(): String {
        return "in_app_review"
    }

    override fun getUserParams(): HashMap<String, Any> {
        return getProperties() as HashMap<String, Any>
    }

    override fun getPlatformParams(): HashMap<String, Any> {
        return getProperties() as HashMap<String, Any>
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        return getProperties() as HashMap<String, Any>
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        // A null provider returns false, and so does FIREBASE, which is not in this list.
        return provider === AnalyticsProvider.WEB_ENGAGE
                || provider === AnalyticsProvider.MIX_PANEL
                || provider === AnalyticsProvider.FB
                || provider === AnalyticsProvider.INTERCOM
    }

    companion object {
        private const val TEST_NAME = "testName"
        private const val SESSION_ID = "sid"
        private const val ACTIVE_TARGETS = "activeTargets"
    }
}
