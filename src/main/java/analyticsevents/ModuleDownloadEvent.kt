/*
 * Builds module_download straight from five nullable strings passed to the constructor, with no
 * attributes object. Both the map and the Bundle send them under the same five keys.
 */
package analyticsevents

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent

/**
 * A module download changed state (initiated, paused, stopped, complete, failed): the screen, the
 * course, the action text and the module's id and name.
 */
class ModuleDownloadEvent(
    private val screen: String?,
    private val productName: String?,
    private val action: String?,
    private val moduleId: String?,
    private val moduleName: String?
) : BaseEvent() {

    override fun getEventName(): String = "module_download"

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        addParam("screen", screen)
        addParam("productName", productName)
        addParam("action", action)
        // The module's id and name leave under the keys entityID and entityName, not moduleId and
        // moduleName.
        addParam("entityID", moduleId)
        addParam("entityName", moduleName)
        return params
    }

    /**
     * Every constructor value may be null. putString accepts null, so the Bundle is built without
     * any null checks.
     */
    override fun getBundle(): Bundle = Bundle().apply {
        putString("screen", screen)
        putString("productName", productName)
        putString("action", action)
        putString("entityID", moduleId)
        putString("entityName", moduleName)
    }

    /**
     * A null provider returns false, the same as any provider other than FIREBASE and WEB_ENGAGE.
     */
    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean = when (provider) {
        AnalyticsProvider.FIREBASE -> true
        AnalyticsProvider.WEB_ENGAGE -> true
        else -> false
    }
}
