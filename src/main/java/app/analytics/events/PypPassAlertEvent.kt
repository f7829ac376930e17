/*
 * Builds the pyp_pass_alert event for FIREBASE and WEB_ENGAGE. A Bundle of screen, entity,
 * language and target values is made once in init, while getPlatformParams builds a new map on
 * each call from the stored attributes.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.PypPassAlertAttributes
import java.util.HashMap

class PypPassAlertEvent(
    pypPassAlertAttributes: PypPassAlertAttributes
) : BaseEvent() {

    /**
     * Starts as an empty attributes object and is replaced in init, because property initializers
     * run before the init block, in declaration order.
     */
    private var attributes: PypPassAlertAttributes = PypPassAlertAttributes()
    @JvmField internal var bundle: Bundle = Bundle()
    @JvmField internal val eventName: String = "pyp_pass_alert"

    init {
        attributes = pypPassAlertAttributes
        bundle = Bundle().apply {
            putString("screen", pypPassAlertAttributes.screen)
            putString("entityID", pypPassAlertAttributes.entityId)
            putString("entityName", pypPassAlertAttributes.entityName)
            putString("language", pypPassAlertAttributes.language)
            putString("target", pypPassAlertAttributes.target)
        }
    }

    override fun getEventName(): String {
        return eventName
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        // Any other provider, including null, falls to else and returns false.
        return when (provider) {
            Analytics.AnalyticsProvider.FIREBASE,
            Analytics.AnalyticsProvider.WEB_ENGAGE -> true

            else -> false
        }
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getPlatformParams(): HashMap<String, Any> {
        map = HashMap()
        addParam("screen", attributes.screen)
        // The map names the entity fields testID and testName, whereas the Bundle uses entityID
        // and entityName for the same values.
        addParam("testID", attributes.entityId)
        addParam("testName", attributes.entityName)
        addParam("language", attributes.language)
        addParam("target", attributes.target)
        return map as HashMap<String, Any>
    }

    companion object
}
