/*
 * Reports whether the live chat troubleshoot dialog is showing, under an event name the caller
 * supplies, to Firebase and WebEngage; other providers and null are not tracked.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.LiveChatTroubleShootDialogAttrs

class LiveChatTroubleShootDialogEvent(
    private val attributes: LiveChatTroubleShootDialogAttrs,
    event_name: String
) : BaseEvent() {

    @JvmField internal val eventName: String = event_name

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        return when (provider) {
            AnalyticsProvider.FIREBASE -> true
            AnalyticsProvider.WEB_ENGAGE -> true
            else -> false
        }
    }

    /**
     * Unlike the map, which is also rebuilt per call, this Bundle is created anew on each call
     * rather than cached, so it reflects the isShowing value at call time.
     */
    override fun getBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("label", attributes.isShowing)
        return bundle
    }

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        addParam("label", attributes.isShowing)
        return params
    }

    override fun getEventName(): String = eventName

    override fun getFirebaseParams(): HashMap<String, Any> = properties as HashMap<String, Any>

    companion object
}
