/*
 * Describes a WEB_ENGAGE-only event whose name the caller supplies through eName, so one class can
 * report different event names with the same three fields. getPlatformParams returns the map built
 * by getProperties.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.SuperPrepurchasedExploredEventAttributes
import java.util.HashMap

class SuperPrepurchasedExploredEvent2(
    attributes: SuperPrepurchasedExploredEventAttributes,
    private val eName: String
) : BaseEvent() {
    /**
     * Nothing is ever put into this Bundle, so getBundle returns an empty one.
     */
    @JvmField internal val bundle: Bundle = Bundle()
    private var attributes: SuperPrepurchasedExploredEventAttributes = SuperPrepurchasedExploredEventAttributes()

    init {
        this.attributes = attributes
    }

    override fun getEventName(): String {
        return eName
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return provider == Analytics.AnalyticsProvider.WEB_ENGAGE
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getProperties(): HashMap<*, *>? {
        map = HashMap()
        // Keys do not match field names: screen holds productId, category holds productName, and
        // clickText holds screen.
        addParam("screen", attributes.productId)
        addParam("category", attributes.productName)
        addParam("clickText", attributes.screen)
        return map
    }

    override fun getPlatformParams(): HashMap<String?, Any?> {
        return properties as HashMap<String?, Any?>
    }

    companion object
}
