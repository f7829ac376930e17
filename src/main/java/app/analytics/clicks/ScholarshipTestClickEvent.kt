/*
 * Reports a click on a scholarship test to Firebase and WebEngage, carrying eight ClickAttributes
 * values in two forms. The Bundle is filled once, when the event is built. getProperties rebuilds
 * the inherited map on every call, and getFirebaseParams returns that same map.
 */
package app.analytics.clicks

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent

class ScholarshipTestClickEvent(
    private val attributes: ClickAttributes
) : BaseEvent() {

    companion object {
        const val EVENT_NAME = "scholarship_test_clicked"
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    /**
     * Attributes are read once, at construction, while getProperties reads them again on each
     * call.
     */
    @JvmField internal var bundle: Bundle = Bundle().apply {
        putString("clickText", attributes.clickText)
        putString("targetId", attributes.targetId)
        putString("targetName", attributes.targetName)
        putString("goalId", attributes.goalId)
        putString("goalName", attributes.goalName)
        putString("testId", attributes.testId)
        putString("testName", attributes.testName)
        putString("screen", attributes.screen)
    }

    override fun getProperties(): HashMap<*, *> {
        // Starting from a new HashMap means repeated calls do not pile onto an earlier call's
        // entries.
        map = HashMap()
        addParam("clickText", attributes.clickText)
        addParam("targetId", attributes.targetId)
        addParam("targetName", attributes.targetName)
        addParam("goalId", attributes.goalId)
        addParam("goalName", attributes.goalName)
        addParam("testId", attributes.testId)
        addParam("testName", attributes.testName)
        addParam("screen", attributes.screen)
        return map
    }

    override fun isTrackedBy(analyticsProvider: Analytics.AnalyticsProvider?): Boolean {
        // A null provider, or any provider other than FIREBASE and WEB_ENGAGE, falls to else and
        // is not tracked.
        return when(analyticsProvider){
            Analytics.AnalyticsProvider.FIREBASE,Analytics.AnalyticsProvider.WEB_ENGAGE -> true
            else -> false
        }
    }

    override fun getEventName(): String {
        return EVENT_NAME
    }

    /**
     * properties goes through getProperties, so each call builds a new map and casts it to String
     * keys.
     */
    override fun getFirebaseParams(): HashMap<String, Any> = properties as HashMap<String, Any>
}
