/*
 * Describes the practice-started analytics event, which carries one PracticeAttributes value. Its
 * six fields go out under the same keys, both as an Android Bundle and as a parameter map. Each
 * call to getPlatformParams or getFirebaseParams rebuilds that map through getProperties, and
 * isTrackedBy lists the providers that get the event.
 */
package analytics.events

import android.os.Bundle

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent

class PracticeStartedEvent(

    val attributes: PracticeAttributes,

    ) : BaseEvent() {

    override fun getBundle(): Bundle {
        return Bundle().apply {
            putString("entityID", attributes.entityID)
            putString("type", attributes.type)
            putString("screen", attributes.screen)
            putString("entityName", attributes.entityName)
            putString("clickText", attributes.clickText)
            putString("target", attributes.target)
        }
    }

    override fun getProperties(): HashMap<*, *> {
        // Replacing params first means each call returns only this event's six entries.
        params = HashMap<String, Any>()

        addParam("entityID", attributes.entityID)
        addParam("type", attributes.type)
        addParam("screen", attributes.screen)
        addParam("entityName", attributes.entityName)
        addParam("clickText", attributes.clickText)
        addParam("target", attributes.target)

        return params
    }

    override fun toBundle(): Bundle? {
        return super.toBundle()
    }

    override fun getEventName(): String {
        return "practice_started"
    }

    override fun getPlatformParams(): HashMap<String?, Any?> {
        // Gives the same contents as getFirebaseParams, each time from a newly built map.
        return getProperties() as HashMap<String?, Any?>
    }

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        return getProperties() as HashMap<String?, Any?>
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        // Unlike the resumed event, BRANCH is also accepted here; any other provider, or null,
        // gives false.
        return when (provider) {
            Analytics.AnalyticsProvider.BRANCH -> true
            Analytics.AnalyticsProvider.FB -> true
            Analytics.AnalyticsProvider.WEB_ENGAGE -> true
            Analytics.AnalyticsProvider.MIX_PANEL -> true
            Analytics.AnalyticsProvider.FIREBASE -> true
            else -> false
        }
    }
}
