/*
 * Describes the practice-resumed analytics event around one PracticeAttributes value. getBundle
 * puts its six fields into an Android Bundle, and getProperties puts the same fields, under the
 * same keys, into a map. The platform and Firebase parameter methods both rebuild that map, and
 * isTrackedBy picks the providers that get the event.
 */
package analytics.events

import android.os.Bundle

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent

class PracticeResumedEvent(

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
        // Starts from a fresh map on every call, so entries from an earlier call do not carry into
        // the result.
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
        return "practice_resumed"
    }

    override fun getPlatformParams(): HashMap<String?, Any?> {
        // The cast is unchecked: generic types are erased at runtime, so it only checks that the
        // object is a HashMap.
        return getProperties() as HashMap<String?, Any?>
    }

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        return getProperties() as HashMap<String?, Any?>
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        // Four providers get true; any other provider, and a null provider, get false.
        return when (provider) {
            Analytics.AnalyticsProvider.FB -> true
            Analytics.AnalyticsProvider.WEB_ENGAGE -> true
            Analytics.AnalyticsProvider.MIX_PANEL -> true
            Analytics.AnalyticsProvider.FIREBASE -> true
            else -> false
        }
    }
}
