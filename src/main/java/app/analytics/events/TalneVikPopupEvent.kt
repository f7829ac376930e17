package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.TalneVikPopupActivityEventAttributes

/**
 * Event for TalneVik popup activity; the Bundle and the properties map carry the same six keys, so
 * a key added to one should be added to the other.
 */
class TalneVikPopupEvent(private val attributes: TalneVikPopupActivityEventAttributes) : BaseEvent() {

    /**
     * Filled once in init from the constructor attributes; getBundle returns this same instance on
     * every call.
     */
    @JvmField internal val bundle = Bundle()

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        addParam("type", attributes.type)
        addParam("category", attributes.category)
        addParam("userType", attributes.userType)
        addParam("screen", attributes.screen)
        addParam("referrer", attributes.referrer)
        addParam("popUpType", attributes.popUpType)
        // The cast is unchecked, so getFirebaseParams relies on every key added through addParam
        // being a String.
        return params as HashMap<String, Any>
    }

    init {
        bundle.putString("type", attributes.type)
        bundle.putString("category", attributes.category)
        bundle.putString("userType", attributes.userType)
        bundle.putString("screen", attributes.screen)
        bundle.putString("referrer", attributes.referrer)
        bundle.putString("popUpType", attributes.popUpType)
    }

    override fun getBundle(): Bundle = bundle

    override fun getEventName(): String = "talnevik_popup_activity"

    // WebEngage and Branch only receive the popup type that the attributes' Type marks for tracking
    override fun isTrackedBy(analyticsProvider: AnalyticsProvider?): Boolean = when (analyticsProvider) {
        AnalyticsProvider.FIREBASE -> true
        // A fresh Type() is built on each check and its trackedType compared with attributes.type.
        AnalyticsProvider.WEB_ENGAGE -> attributes.type == TalneVikPopupActivityEventAttributes.Companion.Type().trackedType
        AnalyticsProvider.BRANCH -> attributes.type == TalneVikPopupActivityEventAttributes.Companion.Type().trackedType
        else -> false
    }

    override fun getFirebaseParams(): HashMap<String, Any> = properties as HashMap<String, Any>

    companion object
}
