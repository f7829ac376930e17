/*
 * Records a visit to the PYP screen for one target, for Firebase and WebEngage only. The bundle is
 * built at construction and carries just target and screen. Both outputs derive screen from
 * targetName, so "Maths" gives "Main PYP Screen - Maths".
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import java.util.HashMap

/**
 * @param targetName name of PYP target
 * @param goalId goal id
 * @param productType type of product
 */
class PypVisitedEvent(
    val targetName: String,
    val productType: String? = "",
    val goalId: String? = ""
) : BaseEvent() {
    @JvmField internal val eventName: String = "specific_pyp_visited"
    @JvmField internal var bundle: Bundle =
        Bundle().apply {
            putString("target", targetName)
            putString("screen", "Main PYP Screen - $targetName")
        }
    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getEventName(): String {
        return eventName
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        params = HashMap()
        addParam("target", targetName)
        // Unlike the bundle, this map also carries goalId and productType, which callers may pass
        // as null.
        addParam("goalId", goalId)
        addParam("productType", productType)
        addParam("screen", "Main PYP Screen - $targetName")
        return this.params as HashMap<String, Any>
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        return provider == AnalyticsProvider.FIREBASE ||
            provider == AnalyticsProvider.WEB_ENGAGE
    }
}
