/*
 * Describes a curriculum download with six product, goal, screen and payment values, which appear
 * three times: a Bundle filled once at construction, a map from getProperties and a map from
 * getFirebaseParams. Both map methods reassign the shared map from BaseEvent and then fill it with
 * addParam, so whichever runs last decides what map holds afterwards. The attributes come from
 * CommonUiEvent rather than a dedicated attribute class. Branch and WebEngage are the trackers
 * named.
 */
package app.analytics.events

import android.os.Bundle
import analytics.events.CommonUiEvent
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import java.util.HashMap

/**
 * This event is fired when the user downloads the Zaltetia curriculum.
 *
 * **/
class ZaltetiaCurriculumDownloadedEvent(private val attributes: CommonUiEvent) : BaseEvent() {
    override fun getEventName() = "zaltetia_curriculum_downloaded"

    /**
     * Five strings and one boolean, read once from attributes when the object is built.
     */
    @JvmField internal var bundle: Bundle = Bundle().apply {
        putString("productID", attributes.productId)
        putString("productName", attributes.productName)
        putString("screen", attributes.screen)
        putString("goalID", attributes.goalId)
        putString("goalName", attributes.goalName)
        putBoolean("isPaid", attributes.isPaid)
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getProperties(): HashMap<*, *> {
        // Must be assigned before addParam, which writes into map; the key set matches the bundle.
        map = HashMap<String, Any?>()
        addParam("productID", attributes.productId)
        addParam("productName", attributes.productName)
        addParam("screen", attributes.screen)
        addParam("goalID", attributes.goalId)
        addParam("goalName", attributes.goalName)
        addParam("isPaid", attributes.isPaid)
        return map
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        // Builds the same six entries as getProperties, without calling it, into another new map.
        map = HashMap<String, Any?>()
        addParam("productID", attributes.productId)
        addParam("productName", attributes.productName)
        addParam("screen", attributes.screen)
        addParam("goalID", attributes.goalId)
        addParam("goalName", attributes.goalName)
        addParam("isPaid", attributes.isPaid)
        return map as HashMap<String, Any>
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        return when (provider) {
            // Branch and WebEngage give true; null and every other provider, Firebase included,
            // give false.
            AnalyticsProvider.BRANCH,
            AnalyticsProvider.WEB_ENGAGE -> true
            else -> false
        }
    }

    companion object
}
