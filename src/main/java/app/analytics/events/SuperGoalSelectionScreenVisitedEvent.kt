/*
 * Defines the zaltetia_goal_selection_screen_visited event, carrying whether the user is paid and
 * which screen was shown, for WebEngage and Branch. getProperties builds the map fresh on each
 * call. getFirebaseParams returns that same construction. getBundle is not overridden here, so the
 * Bundle comes from the base class.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.SuperGoalSelectionScreenVisitedEventAttributes

class SuperGoalSelectionScreenVisitedEvent(superGoalSelectionScreenVisitedEventAttributes: SuperGoalSelectionScreenVisitedEventAttributes) : BaseEvent() {
    var attributes = SuperGoalSelectionScreenVisitedEventAttributes()
        private set

    private var bundle = Bundle()
    @JvmField internal val eventName = "zaltetia_goal_selection_screen_visited"

    init {
        attributes = superGoalSelectionScreenVisitedEventAttributes
    }

    /**
     * Rebuilds params on every call: isPaid is stored as given, and the screen key takes
     * screenName.
     */
    override fun getProperties(): HashMap<*, *> {

        params = HashMap()

        addParam("isPaid", attributes.isPaid)
        addParam("screen", attributes.screenName)

        return params
    }

    override fun getEventName(): String {
        return eventName
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        return properties as HashMap<String, Any>
    }

    /**
     * FIREBASE is not in this set, so this event returns false for it and for null.
     */
    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return (provider == Analytics.AnalyticsProvider.WEB_ENGAGE
                || provider == Analytics.AnalyticsProvider.BRANCH)
    }

}
