/*
 * Turns a read more click into an analytics event. getProperties builds a map of four values on
 * each call, and getFirebaseParams returns that same map. The constructor is internal, so only
 * code in the same module can create the event.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.SuperReadMoreEventAttributes

/**
 * Read more click on zaltetia, tracked only by WebEngage, so the bundle is left empty.
 */
class SuperReadMoreClickedEvent  internal constructor(attributes: SuperReadMoreEventAttributes) :
    BaseEvent() {
    /**
     * Begins as an empty attributes object and is overwritten in init with the constructor
     * argument of the same name.
     */
    var attributes = SuperReadMoreEventAttributes()
    @JvmField internal var bundle: Bundle = Bundle()
    @JvmField internal val eventName = "zaltetia_readmore_clicked"


    init {
        // this. is needed because the parameter named attributes shadows the property.
        this.attributes = attributes
    }

    override fun getEventName(): String {
        return eventName
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        return properties as HashMap<String, Any>
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getProperties(): HashMap<*, *> {
        map = HashMap()
        addParam("screen", attributes.screen)
        addParam("productID", attributes.productId)
        addParam("productName", attributes.productName)
        // clickText is sent under the key category_name.
        addParam("category_name", attributes.clickText)
        return map
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return provider == Analytics.AnalyticsProvider.WEB_ENGAGE
    }


    companion object {

    }
}
