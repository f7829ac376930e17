/*
 * Sends a callback request to Branch and Firebase. The init block copies the constructor's
 * attributes into the private field and fills the bundle once from name, phone, email and message.
 * getProperties, which getFirebaseParams returns, rebuilds a four-key map from the same attributes
 * on each call.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaCallBackRequestedEventAttributes
import java.util.HashMap

class ZalteTiaCallbackRequestedEvent (callbackRequestedEventAttributes:ZalteTiaCallBackRequestedEventAttributes) : BaseEvent(){
    /**
     * This default instance is replaced in init. getProperties reads this field, so after
     * construction it sees the constructor's attributes.
     */
    private var attributes = ZalteTiaCallBackRequestedEventAttributes()
    @JvmField internal val eventName: String = "zaltetia_callback_requested"
    @JvmField internal var bundle: Bundle = Bundle()

    override fun getProperties(): HashMap<*, *>? {
        params = HashMap()
        addParam("goalID", attributes.name)
        addParam("goalName", attributes.phone)
        addParam("screen", attributes.email)
        addParam("category", attributes.message)
        return params
    }
    init {
        attributes = callbackRequestedEventAttributes
        bundle = Bundle().apply {
            putString("goalID", attributes.name)
            putString("screen", attributes.email)
            putString("goalName", attributes.phone)
            putString("category", attributes.message)
        }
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
        // Every other provider, null included, gets false.
        return (provider == AnalyticsProvider.BRANCH || provider == AnalyticsProvider.FIREBASE)
    }
}
