/*
 * Records that a user rated a module, exposing five module and screen values as a Bundle filled in
 * the init block and as a map that getProperties rebuilds on each call. getPlatformParams and
 * getFirebaseParams both go through getProperties, so those paths share identical keys.
 * isTrackedBy limits delivery to Mixpanel, Facebook and Firebase.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.RateEventAttributes
import java.util.HashMap

class EntityRatingAddedEvent(eventAttributes: RateEventAttributes) : BaseEvent() {

  /**
   * Holds the constructor argument; both the bundle and the map read from it.
   */
  private var attributes = eventAttributes

  override fun getEventName(): String = "entity_rating_added"

  @JvmField internal var bundle: Bundle = Bundle()

    override fun getProperties(): HashMap<*, *>? {
        // Replaced before the addParam calls so they fill a new map rather than adding to one from
        // an earlier call.
        map = HashMap<String, Any?>()
        addParam("moduleID", attributes.moduleId)
        addParam("moduleType", attributes.moduleType)
        addParam("moduleName", attributes.moduleName)
        addParam("module", attributes.module)
        addParam("screen", attributes.screen)
        return map
    }

    /**
     * This block must stay after the bundle declaration: property initializers and init blocks run
     * in source order, so moving it above would read bundle before it is assigned.
     */
    init {
        bundle.apply {
            putString("moduleID", attributes.moduleId)
            putString("moduleType", attributes.moduleType)
            putString("moduleName", attributes.moduleName)
            putString("module", attributes.module)
            putString("screen", attributes.screen)
        }
    }

    override fun toBundle(): Bundle? {
        // Delegates unchanged to BaseEvent.
        return super.toBundle()
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getPlatformParams(): HashMap<String?, Any?> {
        // The cast holds because getProperties returns the HashMap it has just created.
        return properties as HashMap<String?, Any?>
    }

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        return properties as HashMap<String?, Any?>
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        // Null or any provider not listed gives false.
        return when (provider) {
            AnalyticsProvider.MIX_PANEL,
            AnalyticsProvider.FB,
            AnalyticsProvider.FIREBASE -> true
            else -> false
        }
    }

    companion object
}
