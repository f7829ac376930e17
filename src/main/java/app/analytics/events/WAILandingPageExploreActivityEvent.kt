/*
 * Sends an explore action on the WAI landing page as "WAI_landing_page_explore_activity" to
 * Firebase and WebEngage, with category, target ID, target name and subject ID. The Bundle is
 * filled once in init, and getFirebaseParams builds params from the same four attributes on each
 * call.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.WAILandingPageExploreActivityEventAttributes
import java.util.HashMap

class WAILandingPageExploreActivityEvent(
    private val attributes: WAILandingPageExploreActivityEventAttributes
) : BaseEvent() {

    @JvmField internal var bundle = Bundle()
    @JvmField internal var eventName = "WAI_landing_page_explore_activity"

    init {
        // Property initializers run before init, in declaration order, so the Bundle already
        // exists and apply fills it in place rather than replacing it.
        bundle.apply {
            putString("category", attributes.category)
            putString("targetID", attributes.targetId)
            putString("targetName", attributes.targetName)
            putString("subjectID", attributes.subjectId)
        }
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        params = hashMapOf()

        params.apply {
            addParam("category", attributes.category)
            addParam("targetID", attributes.targetId)
            addParam("targetName", attributes.targetName)
            addParam("subjectID", attributes.subjectId)
        }
        return params as HashMap<String, Any>
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getEventName(): String {
        return eventName
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return provider == Analytics.AnalyticsProvider.FIREBASE || provider == Analytics.AnalyticsProvider.WEB_ENGAGE
    }
}
