/*
 * Reports a workshop click to Firebase and WebEngage using the same ClickAttributes as other click
 * events. Here the test id and name are sent under masterclass keys. The Bundle is filled once at
 * construction, and getProperties rebuilds the inherited map on each call.
 */
package app.analytics.clicks

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent

class WorkshopClickEvent(
    private val attributes: ClickAttributes
) : BaseEvent() {

    companion object {
        const val EVENT_NAME = "workshop_clicked"
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    @JvmField internal var bundle: Bundle = Bundle().apply {
        putString("clickText", attributes.clickText)
        putString("targetId", attributes.targetId)
        putString("targetName", attributes.targetName)
        putString("goalId", attributes.goalId)
        putString("goalName", attributes.goalName)
        // The test fields of ClickAttributes are reused for the masterclass, so only the key names
        // differ from the test click event.
        putString("masterclassId", attributes.testId)
        putString("masterclassName", attributes.testName)
        putString("screen", attributes.screen)
    }

    override fun getProperties(): HashMap<*, *> {
        // A new map per call keeps keys from earlier calls out of the result.
        map = HashMap()
        addParam("clickText", attributes.clickText)
        addParam("targetId", attributes.targetId)
        addParam("targetName", attributes.targetName)
        addParam("goalId", attributes.goalId)
        addParam("goalName", attributes.goalName)
        addParam("masterclassId", attributes.testId)
        addParam("masterclassName", attributes.testName)
        addParam("screen", attributes.screen)
        return map
    }

    override fun isTrackedBy(analyticsProvider: Analytics.AnalyticsProvider?): Boolean {
        // Null or any other provider is not tracked.
        return when(analyticsProvider){
            Analytics.AnalyticsProvider.FIREBASE,Analytics.AnalyticsProvider.WEB_ENGAGE -> true
            else -> false
        }
    }

    override fun getEventName(): String {
        return EVENT_NAME
    }

    /**
     * Goes through getProperties, so each call gets a new map cast to String keys.
     */
    override fun getFirebaseParams(): HashMap<String, Any> = properties as HashMap<String, Any>
}
