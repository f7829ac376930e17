/*
 * Reports a click on the renew-pass sticky card, recording the screen and the card's state. The
 * two values go into a Bundle once at construction, and into a new HashMap on every getProperties
 * call. getFirebaseParams returns that map cast to nullable key and value types. WebEngage and
 * Firebase track the event, and others do not.
 */
package app.analytics.events

import android.os.Bundle

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.RenewPassStickyCardEventAttributes

import java.util.HashMap

class RenewPassStickyCardEvent(
    private val attributes: RenewPassStickyCardEventAttributes
) : BaseEvent() {

    override fun getEventName(): String {
        return "renew_pass_sticky_card_clicked"
    }

    override fun getProperties(): HashMap<*, *> {
        map = HashMap()
        addParam("screen", attributes.screen)
        addParam("state", attributes.state)
        return map
    }

    override fun getBundle(): Bundle {
        return params
    }

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        return getProperties() as HashMap<String?, Any?>
    }

    override fun isTrackedBy(analyticsProvider: Analytics.AnalyticsProvider?): Boolean {
        return when(analyticsProvider){
            AnalyticsProvider.WEB_ENGAGE->true
            AnalyticsProvider.FIREBASE->true
            else->false
        }
    }

    companion object

    /**
     * Declared before init so the init block can fill it, because Kotlin runs initializers and
     * init blocks top to bottom.
     */
    private var params = Bundle()
    init {
        params.putString("screen", attributes.screen)
        params.putString("state", attributes.state)
    }
}
