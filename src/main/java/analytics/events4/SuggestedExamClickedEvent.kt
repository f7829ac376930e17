/*
 * Describes one analytics event, suggested_exam_clicked, built from five string attributes: target
 * id, target name, user type, screen and category. The same five key/value pairs are exposed as an
 * Android Bundle prepared at construction and as a map rebuilt by getProperties, which
 * getFirebaseParams reuses; only the WEB_ENGAGE provider reports tracking it.
 */
package analytics.events4

import android.os.Bundle

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent

class SuggestedExamClickedEvent(
    val attributes: SuggestedExamClickedEventAttributes
) : BaseEvent() {

    private var extras: Bundle = Bundle()

    /**
     * The Bundle is filled only here, so getBundle returns the attribute values read when the
     * event was constructed.
     */
    init {
        Bundle().apply {
            putString(TARGET_ID_KEY, attributes.targetID)
            putString(TARGET_NAME_KEY, attributes.targetName)
            putString(USER_TYPE, attributes.userType)
            putString(SCREEN, attributes.screen)
            putString(CATEGORY, attributes.category)
        }.also { extras = it }
    }

    override fun getProperties(): HashMap<*, *> {

        // A fresh map replaces the inherited params on every call, so repeated calls yield the
        // five entries once instead of piling them up.
        params = HashMap<String, Any>()

        addParam(TARGET_ID_KEY, attributes.targetID)
        addParam(TARGET_NAME_KEY, attributes.targetName)
        addParam(USER_TYPE, attributes.userType)
        addParam(SCREEN, attributes.screen)
        addParam(CATEGORY, attributes.category)

        return params
    }

    override fun getBundle(): Bundle? {
        return extras
    }

    override fun getEventName(): String {
        return "suggested_exam_clicked"
    }

    override fun getFirebaseParams(): HashMap<String, Any?> {
        return getProperties() as HashMap<String, Any?>
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider): Boolean {
        return provider == Analytics.AnalyticsProvider.WEB_ENGAGE
    }

    companion object {
        const val TARGET_ID_KEY = "targetID"
        const val TARGET_NAME_KEY = "targetName"
        const val USER_TYPE = "userType"
        const val SCREEN = "screen"
        const val CATEGORY = "category"
    }
}
